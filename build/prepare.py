#!/usr/bin/env python3
"""The Android step of the Maven build (what the Android Gradle plugin does for an app):
- unpacks each AAR's classes (and libs/*.jar) into target/classes;
- merges the libraries' components into the app's manifest (target/android/AndroidManifest.xml);
- links the libraries' and the app's resources with Debian's aapt2 against framework-res.apk into
  target/android/resources.apk, keeping the ids of the committed R.java files (stable ids);
- generates the R classes of the library packages (target/generated-sources/r), but not those committed;
- writes com/android/tools/test_config.properties, which Robolectric reads, into target/test-classes.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
AARS = os.path.join(TARGET, 'aar')
WORK = os.path.join(TARGET, 'android')
CLASSES = os.path.join(TARGET, 'classes')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.telnono.nutrition'
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src', 'main', 'res')
APP_ASSETS = os.path.join(BASE, 'src', 'main', 'assets')
# committed R classes: their ids stay, and aapt2's R for these packages is dropped
COMMITTED_R = ['com/telnono/nutrition/R.java', 'androidx/fragment/R.java', 'androidx/cardview/R.java',
               'com/umeng/socialize/core/R.java']
# packages whose R the code reads, served from the app's own resources
EXTRA_PACKAGES = ['com.tencent.qcloud.tuikit.tuichat', 'com.chad.library', 'com.wildma.pictureselector']
MAX_RES_VERSION = 30  # framework-res.apk is API 29
# Libraries published against the support library, and the AndroidX names of what they use (Jetifier's work)
JETIFY = ('io.github.scwang90.', 'com.yalantis.')
SUPPORT_TO_ANDROIDX = [
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
    (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
    (b'android/support/v4/view/NestedScrolling', b'androidx/core/view/NestedScrolling'),
    (b'android/support/v4/view/ScrollingView', b'androidx/core/view/ScrollingView'),
    (b'android/support/v4/view/ViewCompat', b'androidx/core/view/ViewCompat'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
    (b'android/support/v7/widget/Toolbar', b'androidx/appcompat/widget/Toolbar'),
    (b'android/support/v7/app/', b'androidx/appcompat/app/'),
]


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(' '.join(cmd)[:2000] + '\n' + r.stdout + r.stderr)
        sys.exit(r.returncode)
    return r


def jetify(data):
    """Renames support-library classes to their AndroidX names in a class file's constant pool."""
    if b'android/support/' not in data:
        return data
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], 'big')
    i, index = 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length]
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + length
        else:
            size = {7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4, 5: 9, 6: 9}.get(tag, 5)
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                index += 1
        index += 1
    return bytes(out + data[i:])


def unpack_aars():
    """Classes into target/classes; res into WORK/lib/<name>/res; returns [(name, package, resdir)]."""
    libs = []
    os.makedirs(CLASSES, exist_ok=True)
    for aar in sorted(os.listdir(AARS)) if os.path.isdir(AARS) else []:
        if not aar.endswith('.aar'):
            continue
        name = aar[:-4]
        out = os.path.join(WORK, 'lib', name)
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            z.extractall(out)
        for jar in ['classes.jar'] + ['libs/' + f for f in sorted(os.listdir(os.path.join(out, 'libs')))
                                       if f.endswith('.jar')] if os.path.isdir(os.path.join(out, 'libs')) \
                else ['classes.jar']:
            path = os.path.join(out, jar)
            if os.path.exists(path):
                with zipfile.ZipFile(path) as j:
                    for e in j.namelist():
                        if e.endswith('.class') and not e.endswith('module-info.class'):
                            if name.startswith(JETIFY):
                                dest = os.path.join(CLASSES, e)
                                os.makedirs(os.path.dirname(dest), exist_ok=True)
                                with open(dest, 'wb') as f:
                                    f.write(jetify(j.read(e)))
                            else:
                                j.extract(e, CLASSES)
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libs.append((name, package, os.path.join(out, 'res')))
    return libs


def too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m is not None and int(m.group(1)) > MAX_RES_VERSION


def rewrite_res(libs):
    """Rewrites what Debian's aapt2 (2.19) rejects in recent AAR resources."""
    macros = {}
    for _, _, res in libs:
        for folder in os.listdir(res) if os.path.isdir(res) else []:
            path = os.path.join(res, folder)
            if too_new(folder):
                shutil.rmtree(path)
                continue
            if folder.startswith('values'):
                for f in os.listdir(path):
                    text = open(os.path.join(path, f), encoding='utf-8').read()
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                        macros[m.group(1)] = m.group(2).strip()
    for lib, _, res in libs:
        for folder in os.listdir(res) if os.path.isdir(res) else []:
            path = os.path.join(res, folder)
            for f in os.listdir(path):
                if not f.endswith('.xml'):
                    continue
                file = os.path.join(path, f)
                text = old = open(file, encoding='utf-8').read()
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
                if folder.startswith('values'):
                    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                                  r'<item name="\1" type="dimen">\2</item>', text)
                    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                else:
                    text = text.replace('="@id/', '="@+id/')
                    if lib.startswith(JETIFY):
                        for old, new in SUPPORT_TO_ANDROIDX:
                            text = text.replace(old.decode().replace('/', '.'), new.decode().replace('/', '.'))
                if text != old:
                    open(file, 'w', encoding='utf-8').write(text)


def lstar_apk():
    """android:lStar (API 31), which androidx.core uses, is missing from framework-res.apk (API 29)."""
    out = os.path.join(WORK, 'lstar')
    apk = os.path.join(out, 'lstar.apk')
    if os.path.exists(apk):
        return apk
    os.makedirs(os.path.join(out, 'res', 'values'), exist_ok=True)
    open(os.path.join(out, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(out, 'res', 'values', 'attrs.xml'), 'w').write(
        '<resources>\n  <attr name="lStar" format="float"/>\n'
        '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(out, 'AndroidManifest.xml'),
         '-S', os.path.join(out, 'res'), '-I', FRAMEWORK, '-F', apk])
    return apk


def compile_res(name, res):
    flat = os.path.join(WORK, 'flat', name + '.zip')
    if os.path.exists(flat):
        os.remove(flat)
    if not os.path.isdir(res) or not os.listdir(res):
        return None
    run(['aapt2', 'compile', '--dir', res, '-o', flat])
    return flat


def committed_ids():
    """(type, field) -> id of every int field of the committed R classes (styleable indices aside)."""
    ids = {}
    for rel in COMMITTED_R:
        text = open(os.path.join(BASE, 'src', 'main', 'java', rel), encoding='utf-8').read()
        for cls in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
            if cls.group(1) == 'styleable':
                continue
            for m in re.finditer(r'public static final int (\w+) = (-?\d+);', cls.group(2)):
                ids[(cls.group(1), m.group(1))] = int(m.group(2)) & 0xffffffff
    return ids


def merge_manifests(libs):
    """The app's manifest with the components the libraries declare (what the manifest merger does)."""
    app = open(MANIFEST, encoding='utf-8').read()
    components = ''
    for name, package, res in libs:
        text = open(os.path.join(os.path.dirname(res), 'AndroidManifest.xml'), encoding='utf-8').read()
        m = re.search(r'<application[^>]*?(?<!/)>(.*?)</application>', text, re.S)
        if m:
            part = re.sub(r'<!--.*?-->', '', m.group(1), flags=re.S)
            part = re.sub(r'\s+tools:\w+="[^"]*"', '', part)
            components += part.replace('${applicationId}', APP_PACKAGE)
    merged = os.path.join(WORK, 'AndroidManifest.xml')
    with open(merged, 'w', encoding='utf-8') as out:
        out.write(app.replace('</application>', components + '</application>'))
    return merged


def link(inputs, lstar, manifest, extra_args):
    cmd = ['aapt2', 'link', '-o', os.path.join(WORK, 'resources.apk'), '-I', FRAMEWORK, '-I', lstar,
           '--manifest', manifest, '--auto-add-overlay', '--no-version-vectors']
    if os.path.isdir(APP_ASSETS):
        cmd += ['-A', APP_ASSETS]
    for flat in inputs:
        cmd += ['-R', flat]
    return run(cmd + extra_args)


def write_r_classes(full, libs):
    """Each library package gets an R with the symbols of its R.txt; the extra packages get every symbol."""
    fields = {}  # (type, name) -> declaration
    for cls in re.finditer(r'  public static final class (\w+) \{\n(.*?)\n  \}', full, re.S):
        for m in re.finditer(r'    public static final int(?:\[\])? (\w+)=.*?;', cls.group(2), re.S):
            fields[(cls.group(1), m.group(1))] = m.group(0)
    wanted = {p: None for p in EXTRA_PACKAGES}
    for _, package, res in libs:
        rtxt = os.path.join(os.path.dirname(res), 'R.txt')
        if package in wanted and wanted[package] is None:
            continue
        names = wanted.setdefault(package, set())
        if os.path.exists(rtxt):
            for line in open(rtxt, encoding='utf-8'):
                parts = line.split()
                if len(parts) >= 3:
                    names.add((parts[1], parts[2]))
    for package, names in wanted.items():
        classes = {}
        for (rtype, name), decl in fields.items():
            if names is None or (rtype, name) in names:
                classes.setdefault(rtype, []).append(decl)
        body = ''.join('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(d)) for t, d in sorted(classes.items()))
        if '/'.join(package.split('.')) + '/R.java' in COMMITTED_R:
            continue
        path = os.path.join(GEN, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as out:
            out.write('/* Generated by build/prepare.py from the linked resources. */\npackage %s;\n\n'
                      'public final class R {\n%s}\n' % (package, body))


def emitted_ids(path):
    """(type, R field name) -> (resource name, id) of an --emit-ids file."""
    ids = {}
    for line in open(path, encoding='utf-8'):
        m = re.match(r'[^:]+:(\w+)/(\S+) = 0x([0-9a-f]+)', line)
        if m:
            ids[(m.group(1), re.sub(r'[.\-]', '_', m.group(2)))] = (m.group(2), int(m.group(3), 16))
    return ids


def main():
    os.makedirs(os.path.join(WORK, 'flat'), exist_ok=True)
    libs = unpack_aars()
    manifest = merge_manifests(libs)
    rewrite_res(libs)
    lstar = lstar_apk()
    inputs = [f for f in (compile_res(n, r) for n, _, r in libs) if f]
    app = compile_res('app', APP_RES)
    if app:
        inputs.append(app)  # last overlay: the app's resources win
    # first pass: the real names of the resources (R.java turns '.' in style names into '_')
    emitted = os.path.join(WORK, 'ids-emitted.txt')
    link(inputs, lstar, manifest, ['--emit-ids', emitted])
    names = emitted_ids(emitted)
    committed = committed_ids()
    stable = os.path.join(WORK, 'stable-ids.txt')
    with open(stable, 'w', encoding='utf-8') as out:
        for (rtype, field), value in sorted(committed.items(), key=lambda kv: kv[1]):
            if (rtype, field) in names:
                out.write('%s:%s/%s = 0x%08x\n' % (APP_PACKAGE, rtype, names[(rtype, field)][0], value))
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    full = os.path.join(WORK, 'r-full')
    shutil.rmtree(full, ignore_errors=True)
    link(inputs, lstar, manifest, ['--stable-ids', stable, '--emit-ids', emitted, '--java', full])
    write_r_classes(open(os.path.join(full, *APP_PACKAGE.split('.'), 'R.java'), encoding='utf-8').read(), libs)
    # the ids of the committed R classes must be those of the linked table
    linked = emitted_ids(emitted)
    wrong = [k for k, v in committed.items() if k in linked and linked[k][1] != v]
    if wrong:
        sys.exit('committed R ids differ from the linked resources: %s' % wrong[:20])
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write('android_merged_manifest=%s\n' % manifest)
        out.write('android_resource_apk=%s\n' % os.path.join(WORK, 'resources.apk'))
        out.write('android_custom_package=%s\n' % APP_PACKAGE)

if __name__ == '__main__':
    main()
