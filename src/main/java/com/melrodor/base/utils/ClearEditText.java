/*
 * An editable text field that uses its right compound drawable as a clear button. The button shows
 * only while the field has focus and holds text, and a touch released over it empties the field.
 * The drawable is read from the layout once at construction; without one, no listeners are
 * attached and the field behaves as a plain edit text.
 */
package com.melrodor.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import tracker.TouchTracker;

public class ClearEditText extends AppCompatEditText implements TextWatcher,
        View.OnFocusChangeListener {
    public Drawable clearIcon;
    public boolean hasFocus;

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClearIcon();
    }

    public final void initClearIcon() {
        // Index 2 is the right-hand drawable. Keeping it in the field lets
        // setClearIconVisible(true) restore it after it has been replaced by null.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            return;
        }
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
                clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        TouchTracker.onFocusChange(view, focused);
        this.hasFocus = focused;
        // Regaining focus with text already present shows the icon at once, and losing focus
        // always hides it.
        if (focused) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before,
                              int count) {
        // Text changes while unfocused, such as a setText() call, leave the icon hidden.
        if (hasFocus) {
            setClearIconVisible(text.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // This checks the drawable currently shown, so taps are ignored while the icon is
            // hidden.
            if (getCompoundDrawables()[2] != null) {
                // the touch lands on the clear icon at the right edge
                boolean touchable = event.getX() > getWidth()
                        - getTotalPaddingRight()
                        && (event.getX() < getWidth() - getPaddingRight());
                if (touchable) {
                    // Clearing fires onTextChanged with empty text, which hides the icon.
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
