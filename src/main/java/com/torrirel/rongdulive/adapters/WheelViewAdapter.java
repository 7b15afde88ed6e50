/*
 * Contract for an item source: a count, a View for each index that may reuse convertView, a View
 * for empty positions, and DataSetObserver registration so that changes can be observed.
 */
package com.torrirel.rongdulive.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    
    int getItemsCount();
    
    
    View getItem(int index, View convertView, ViewGroup parent);
    
    
    View getEmptyItem(View convertView, ViewGroup parent);
    
    
    void registerDataSetObserver(DataSetObserver observer);
    
    
    void unregisterDataSetObserver(DataSetObserver observer);
    
}
