// Stand-in for FileSelector's FileSelector (com.github.ZLYang110:FileSelector, not served): opens
// FileSelectorActivity for a result; the picks come back in onActivityResult under
// "extra_result_selection" as an ArrayList<EssFile>.
package com.zlylib.fileselectorlib;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class FileSelector {

    static final String EXTRA_MAX_COUNT = "extra_max_count";
    static final String EXTRA_FILE_TYPES = "extra_file_types";
    static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final Fragment fragment;
    private int maxCount = 1;
    private String[] fileTypes = new String[0];
    private int requestCode;

    private FileSelector(Fragment fragment) {
        this.fragment = fragment;
    }

    public static FileSelector from(Fragment fragment) {
        return new FileSelector(fragment);
    }

    public FileSelector setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * File name extensions to offer, e.g. "pdf"; none offers every file.
     */
    public FileSelector setFileTypes(String... fileTypes) {
        this.fileTypes = fileTypes;
        return this;
    }

    public FileSelector requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void start() {
        Intent intent = new Intent(fragment.requireContext(), FileSelectorActivity.class)
                .putExtra(EXTRA_MAX_COUNT, maxCount)
                .putExtra(EXTRA_FILE_TYPES, fileTypes);
        fragment.startActivityForResult(intent, requestCode);
    }
}
