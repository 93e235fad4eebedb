// Part of the FileSelector stand-in (not served): lists the files of the app's external and
// internal files directories whose extension is one of the requested types; tapping checks a
// file, and reaching the maximum count or pressing "确定" returns the checked files.
package com.zlylib.fileselectorlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zlylib.fileselectorlib.bean.EssFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FileSelectorActivity extends Activity {

    private final List<File> files = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择文件");
        int maxCount = getIntent().getIntExtra(FileSelector.EXTRA_MAX_COUNT, 1);
        String[] fileTypes = getIntent().getStringArrayExtra(FileSelector.EXTRA_FILE_TYPES);
        collect(getExternalFilesDir(null), fileTypes);
        collect(getFilesDir(), fileTypes);
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }

        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listView.getCheckedItemCount() > maxCount) {
                listView.setItemChecked(position, false);
            } else if (listView.getCheckedItemCount() == maxCount) {
                returnSelection();
            }
        });
        Button okButton = new Button(this);
        okButton.setText("确定");
        okButton.setOnClickListener(v -> returnSelection());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(okButton);
        setContentView(root);
    }

    private void collect(File dir, String[] fileTypes) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, fileTypes);
            } else if (matches(child.getName(), fileTypes)) {
                files.add(child);
            }
        }
    }

    private static boolean matches(String name, String[] fileTypes) {
        if (fileTypes == null || fileTypes.length == 0) {
            return true;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String type : fileTypes) {
            if (lower.endsWith("." + type.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private void returnSelection() {
        ArrayList<EssFile> selection = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < files.size(); i++) {
            if (checked.get(i)) {
                selection.add(new EssFile(files.get(i).getAbsolutePath()));
            }
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(FileSelector.EXTRA_RESULT_SELECTION, selection));
        finish();
    }
}
