package com.garlalix.torque.listener;

/**
 * Click callback for list rows and dialogs. The single-argument form reports a position or a
 * code (-1 for "No", 100 for "work chosen"); the two-argument form adds a tag such as "delete",
 * "edit" or "checkbox", or the entered text.
 */
public interface OnItemClickListener {
    void onClick(int pos);

    void onClick(int pos, String str);
}
