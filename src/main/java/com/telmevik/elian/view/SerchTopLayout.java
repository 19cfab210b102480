/*
 * Builds a horizontal search bar in code: a single-line input box that takes the remaining width
 * and a text button at its right. A text watcher keeps the button label in step with the input.
 * The button's click passes that label to the listener, so the caller tells cancel from search by
 * the string it receives. The keyboard's search action goes to the listener's second method. One
 * SearchOnclick listener, set through setOnclick, serves both paths.
 */
package com.telmevik.elian.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Search bar: the input box and a button reading "取消" while the box is empty and "搜索" once
 * something is typed. The button reports its label through setTextOnClick; the keyboard's search
 * key reports setSerachOnClick.
 */
public class SerchTopLayout extends LinearLayout {
    public EditText et_sousuo_quanju;
    private TextView tv_button;
    private SearchOnclick onclick;

    public SerchTopLayout(Context context) {
        this(context, null);
    }

    public SerchTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // One dp in pixels, truncated to an int; every size below is a multiple of it, for example
        // 12 * dp is 24 px at density 2.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        setPadding(12 * dp, 6 * dp, 0, 6 * dp);
        et_sousuo_quanju = new EditText(context);
        et_sousuo_quanju.setHint("搜索");
        et_sousuo_quanju.setSingleLine(true);
        et_sousuo_quanju.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Shows a search key on the keyboard, which the editor-action listener below checks for.
        et_sousuo_quanju.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_sousuo_quanju.setPadding(12 * dp, 0, 12 * dp, 0);
        addView(et_sousuo_quanju, new LayoutParams(0, 32 * dp, 1));
        tv_button = new TextView(context);
        tv_button.setText("取消");
        tv_button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv_button.setPadding(12 * dp, 0, 12 * dp, 0);
        tv_button.setGravity(Gravity.CENTER);
        addView(tv_button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        et_sousuo_quanju.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so input made only of spaces still counts as empty and
                // keeps the label 取消.
                tv_button.setText(TextUtils.isEmpty(s.toString().trim()) ? "取消" : "搜索");
            }
        });
        tv_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until setOnclick has been called.
                if (onclick != null) onclick.setTextOnClick(tv_button.getText().toString());
            }
        });
        et_sousuo_quanju.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only when it handled the search key, so other actions, and any
                // action while no listener is set, fall through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && onclick != null) {
                    onclick.setSerachOnClick();
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnclick(SearchOnclick onclick) {
        this.onclick = onclick;
    }

    /**
     * Background drawable of the input box.
     */
    public void setBg(int resId) {
        et_sousuo_quanju.setBackgroundResource(resId);
    }

    public interface SearchOnclick {
        /** The button was tapped; text is its label, "取消" or "搜索". */
        void setTextOnClick(String text);

        /** The keyboard's search key was pressed. */
        void setSerachOnClick();
    }
}
