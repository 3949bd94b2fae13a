package com.tv.sonyliv.search.ui.model;

/**
 * An asset of the full search results; the same fields as the Home band assets.
 */
public class AssetsItem extends com.tv.sonyliv.home.model.AssetsItem {
}
