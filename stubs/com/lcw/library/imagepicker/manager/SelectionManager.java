package com.lcw.library.imagepicker.manager;

import java.util.ArrayList;

/**
 * Stand-in for the lcw ImagePicker's com.lcw.library.imagepicker.manager.SelectionManager: the
 * picker's current selection of image paths.
 */
public class SelectionManager {
    private static final SelectionManager INSTANCE = new SelectionManager();
    private final ArrayList<String> selection = new ArrayList<>();

    public static SelectionManager getInstance() {
        return INSTANCE;
    }

    public void removeAll() {
        selection.clear();
    }

    /** The paths selected now (used by the stand-in picker screen). */
    public ArrayList<String> getSelectPaths() {
        return selection;
    }
}
