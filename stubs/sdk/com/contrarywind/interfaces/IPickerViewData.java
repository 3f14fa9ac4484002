/*
 * Stand-in for the wheel view's item interface (com.contrarywind.interfaces, used by the
 * com.bigkoo.pickerview options picker), which no registry here serves: an item that says what
 * text the picker shows for it.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
