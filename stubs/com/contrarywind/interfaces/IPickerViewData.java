// Stand-in for Android-PickerView 4.x com.contrarywind.interfaces.IPickerViewData: an option item
// that gives the text its wheel shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
