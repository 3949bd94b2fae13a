package com.tv.sonyliv.movie.model;

/**
 * An asset of a recommendation rail; the same fields as the Home band assets.
 */
public class AssetsItem extends com.tv.sonyliv.home.model.AssetsItem {
}
