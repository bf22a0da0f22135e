/*
 * Owns only the overlay's search layout, result list, progress bar and dim backdrop. The query
 * field and the clear buttons are views from elsewhere, attached later through setters, and every
 * use of them is null-checked until they arrive. searchOpen guards showSearch and closeSearch so
 * that the SearchViewListener hears each transition once. Closing also hides the result list and
 * the progress bar, but opening leaves them as they are, so the caller must show suggestions
 * explicitly.
 */
package com.bravilin.hyperion.view.materialSearchView;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.bravilin.hyperion.databinding.SearchViewBinding;

/**
 * Search overlay with a result list. The query is typed into an EditText outside this view (given
 * by setEditTextView): its changes reach OnQueryTextListener.onQueryTextChange and its search/enter
 * key reaches onQueryTextSubmit. showSearch()/closeSearch() open and close the overlay;
 * showSuggestions()/dismissSuggestions() show and hide the result list inside it. A clear button
 * (and the view it replaces, the "cover") follow whether the field holds text.
 */
public class MaterialSearchView extends FrameLayout {

    /**
     * This view ignores the return values of both methods.
     */
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }

    private final SearchViewBinding binding;
    /**
     * True between showSearch and closeSearch, which makes repeated calls to either one a no-op.
     */
    private boolean searchOpen;
    private EditText editText;
    private LinearLayout clearButton;
    private LinearLayout clearButtonCover;
    private OnQueryTextListener onQueryTextListener;
    private SearchViewListener searchViewListener;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToParent set to true, so the layout's views become children of this
        // FrameLayout.
        binding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Starts in the closed state, which matches searchOpen being false.
        binding.searchLayout.setVisibility(GONE);
        binding.suggestionList.setVisibility(GONE);
        binding.progressBarSearchView.setVisibility(GONE);
        // Tapping the dimmed area outside the results closes the search.
        binding.transparentView.setOnClickListener(v -> closeSearch());
    }

    /**
     * Call this once per field. Each call adds another TextWatcher and replaces the editor-action
     * listener, so attaching the same field twice reports every change twice.
     */
    public void setEditTextView(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires for setQuery and other programmatic edits as well as for
                // typing, so listeners hear those changes too.
                updateClearButton();
                if (onQueryTextListener != null) {
                    onQueryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Enter from a hardware or IME key arrives with an event, and only its key-down
            // counts, so one press submits once rather than on both down and up.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                submitQuery();
                // Returning true consumes the action, so the keyboard's default handling for it
                // does not run.
                return true;
            }
            return false;
        });
        // Brings the clear buttons in line with any text the field already holds.
        updateClearButton();
    }

    public void setClearButton(LinearLayout clearButton) {
        this.clearButton = clearButton;
        updateClearButton();
    }

    public void setClearButtonCover(LinearLayout clearButtonCover) {
        this.clearButtonCover = clearButtonCover;
        updateClearButton();
    }

    /**
     * The cover is shown exactly when the clear button is hidden, so one of the two is always
     * visible. With no field attached, the text counts as empty.
     */
    private void updateClearButton() {
        boolean hasText = editText != null && !TextUtils.isEmpty(editText.getText());
        if (clearButton != null) {
            clearButton.setVisibility(hasText ? VISIBLE : GONE);
        }
        if (clearButtonCover != null) {
            clearButtonCover.setVisibility(hasText ? GONE : VISIBLE);
        }
    }

    private void submitQuery() {
        // Submit receives trimmed text, while onQueryTextChange receives it untrimmed. With no
        // field attached, an empty string is submitted.
        String query = editText == null ? "" : editText.getText().toString().trim();
        if (onQueryTextListener != null) {
            onQueryTextListener.onQueryTextSubmit(query);
        }
        hideKeyboard();
    }

    /**
     * Puts query into the field; with submit it is searched at once.
     */
    public void setQuery(String query, boolean submit) {
        if (editText == null) {
            return;
        }
        // setText fires the TextWatcher, so onQueryTextChange runs before any submit.
        editText.setText(query);
        // A null query empties the field, and the cursor is moved only for non-null text.
        if (query != null) {
            editText.setSelection(editText.length());
        }
        // A null or empty query is never submitted, even when submit is true.
        if (submit && !TextUtils.isEmpty(query)) {
            submitQuery();
        }
    }

    public void showSearch() {
        if (searchOpen) {
            return;
        }
        searchOpen = true;
        binding.searchLayout.setVisibility(VISIBLE);
        if (searchViewListener != null) {
            searchViewListener.onSearchViewShown();
        }
    }

    public void closeSearch() {
        if (!searchOpen) {
            return;
        }
        searchOpen = false;
        // Hides the list and the spinner as well, so the next showSearch starts with neither
        // visible until the caller shows them.
        dismissSuggestions();
        isShowProgressBar(false);
        binding.searchLayout.setVisibility(GONE);
        clearFocus();
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
        }
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    /**
     * Does not check searchOpen.
     */
    public void showSuggestions() {
        binding.suggestionList.setVisibility(VISIBLE);
    }

    public void dismissSuggestions() {
        binding.suggestionList.setVisibility(GONE);
    }

    /**
     * closeSearch also hides the spinner.
     */
    public void isShowProgressBar(boolean show) {
        binding.progressBarSearchView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setAdapter(ListAdapter adapter) {
        binding.suggestionList.setAdapter(adapter);
    }

    /**
     * Positions passed to the item-click listener count header rows too, so position 0 is the
     * first header.
     */
    public void addHeaderView(View header) {
        binding.suggestionList.addHeaderView(header);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        binding.suggestionList.setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        binding.suggestionList.setOnScrollListener(listener);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        onQueryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    /**
     * Uses the field's window token, and does nothing until a field is attached.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
