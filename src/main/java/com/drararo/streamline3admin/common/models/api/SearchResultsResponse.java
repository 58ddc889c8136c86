/*
 * Wraps a JSON "results" array in a list of name-and-count entries; the list is null, not empty,
 * when the key is absent.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResultsResponse {

    @Expose
    @SerializedName("results")
    private List<NamedCount> results = null;

    public List<NamedCount> getResults() {
        return results;
    }
}
