package com.melrodor.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import z0.d_2;
import z0.e_2;

public class DataBinderMapperImpl extends d_2 {

    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

    @Override
    public List<d_2> a() {
        ArrayList<d_2> result = new ArrayList<d_2>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding b(e_2 component, View view, int layoutId) {
        // LAYOUT_IDS starts empty and nothing here adds to it, so this lookup gives 0 for every
        // id. The tag check is then skipped and null is returned, which leaves binding to the
        // mappers listed by a().
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(e_2 component, View[] view, int layoutId) {
        // A null or empty array returns null before view[0] is read, so an index error cannot
        // occur.
        if (view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
