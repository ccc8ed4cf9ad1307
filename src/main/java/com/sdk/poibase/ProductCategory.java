/*
 * Holds the currently selected product category in a lazily created, double-checked singleton, and
 * decides whether the category bound to a POI matches that selection.
 */
package com.sdk.poibase;

import android.text.TextUtils;

public class ProductCategory {

    private static ProductCategory instance;

    public static String ALL = "all";
    public static String DEFAULT = "default";

    /**
     * Public and mutable; matches() compares against whatever value it holds at the time of the
     * call.
     */
    public String category = DEFAULT;

    private ProductCategory() {

    }

    public static ProductCategory getInstance() {
        if (instance == null) {
            synchronized (ProductCategory.class) {
                if (instance == null) {
                    instance = new ProductCategory();
                }
            }
        }
        return instance;
    }


    /**
     * 判断category与当前所选产品类别是否匹配
     *
     * @param category poi所绑定的产品类别
     * @return true 类别匹配，false 不匹配
     */
    public boolean matches(String category) {
        // An empty or null category matches any selection except DEFAULT, and "default" behaves
        // the same way. With current "all", both of them match; with current "default", neither
        // does. Any other value must equal the current category exactly.
        if (TextUtils.isEmpty(category)) {
            return !ProductCategory.DEFAULT.equals(this.category);
        } else {
            if (ProductCategory.DEFAULT.equals(category)) {
                return !category.equals(this.category);
            } else {
                return category.equals(this.category);
            }
        }
    }


    @Override
    public String toString() {
        return "ConfirmedProductCategory{" +
                "category=" + category +
                '}';
    }
}
