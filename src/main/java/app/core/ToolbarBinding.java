/*
 * Holds one of two unrelated sets of state, chosen by the constructor used. One set is the four
 * toolbar views, found by bind. The other is a ModelStore, ModelFactory and DefaultExtras, used by
 * get. The other set's fields stay null, so get works only on an instance made with the second
 * constructor.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import galtevel.indicators.R;

/**
 * The toolbar every screen includes as @id/tb: back button, title and an action button. Under the
 * same name, a view-model provider: models kept in store by key, made by factory when missing.
 */
public final class ToolbarBinding {

    public LinearLayoutCompat root;
    public AppCompatTextView titleText;
    public AppCompatImageButton actionButton;
    public AppCompatImageButton backButton;
    public ModelStore store;
    public ModelFactory factory;
    public DefaultExtras extras;

    public ToolbarBinding(LinearLayoutCompat root, AppCompatImageButton actionButton, AppCompatImageButton backButton, AppCompatTextView titleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    public ToolbarBinding(ModelStore store, ModelFactory factory, DefaultExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /**
     * Returns the model stored under key and creates it from handle's class only on the first
     * request. Later calls with the same key share that instance, whatever handle they pass.
     */
    public BaseViewModel get(ClassHandle handle, String key) {
        BaseViewModel model = store.map.get(key);
        if (model == null) {
            model = factory.create(handle.javaClass);
            store.map.put(key, model);
        }
        return model;
    }

    /**
     * view must be the toolbar's LinearLayoutCompat root; a child id that is not found leaves that
     * field null.
     */
    public static ToolbarBinding bind(View view) {
        return new ToolbarBinding((LinearLayoutCompat) view, view.findViewById(R.id.actionButton),
                view.findViewById(R.id.backButton), view.findViewById(R.id.titleText));
    }
}
