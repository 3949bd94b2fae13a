/*
 * Describes one set of a search request: which band id to query, its action, data, type and sort
 * order, and which page of what size to fetch. Gson writes it out under the camelCase keys of the
 * annotations. Its equality and hash use only the id, and HomePresenterImpl relies on this to drop
 * repeated sets through a LinkedHashSet.
 */
package com.tv.sonyliv.home.model;

import com.google.gson.annotations.SerializedName;

/**
 * this class is used by the HomePresenter for doing the search operation.
 * Each item describes one search set of a search request.
 */
public class SearchSetItem {

    /**
     * A String. HomePresenterImpl fills it with "0" for the first load, or with the page number as
     * text when paging.
     */
    @SerializedName("pageNumber")
    private String pageNumber;
    @SerializedName("data")
    private String data;
    @SerializedName("sortOrder")
    private String sortOrder;
    @SerializedName("action")
    private String action;
    /**
     * Taken from the band's configured count on the first load, and set to 10 when paging.
     */
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return
                "SearchSetItem{" +
                        "pageNumber = '" + pageNumber + '\'' +
                        ",data = '" + data + '\'' +
                        ",sortOrder = '" + sortOrder + '\'' +
                        ",action = '" + action + '\'' +
                        ",pageSize = '" + pageSize + '\'' +
                        ",id = '" + id + '\'' +
                        ",type = '" + type + '\'' +
                        "}";
    }

    @Override
    public int hashCode() {
        // Kept in step with equals, so hash-based sets group items by id; a null id hashes to 0.
        return (id == null) ? 0 : id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SearchSetItem)) {
            return false;
        }

        // Two items with the same id are equal even if their page number, page size or data
        // differ.
        return id.equals(((SearchSetItem) obj).getId());
    }
}
