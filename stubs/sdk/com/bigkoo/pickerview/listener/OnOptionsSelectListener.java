/*
 * Stand-in for the options picker's result callback (com.bigkoo.pickerview), which no registry
 * here serves: the indexes picked in the three columns, and the view that confirmed them.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
