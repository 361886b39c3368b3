/*
 * Holds one component of an academy screen as read from JSON. toDisplayItem turns it into an
 * AcademyModuleData for display, with a nested AcademyModuleSettings built by its parameters.
 */
package xyz.dranotra.model.academy.entity;

import com.google.gson.annotations.SerializedName;

import unnamed.AcademyModuleData;

public class AcademyComponent {
    @SerializedName("finished")
    public Boolean finished;
    @SerializedName("index")
    public int index;
    @SerializedName("name")
    public String name;
    @SerializedName("parameters")
    public AcademyParameter parameters;
    @SerializedName("published")
    public Boolean published;
    @SerializedName("screenId")
    public String screenId;
    @SerializedName("type")
    public String type;

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public AcademyParameter getParameters() {
        return parameters;
    }

    public String getType() {
        return type;
    }

    /**
     * Copies the index, name, type and screenId into the display item. The screenId is used twice:
     * as the title and as the url of the nested settings. parameters must be non-null, because
     * toMediaItem is called on it directly.
     */
    public AcademyModuleData toDisplayItem() {
        AcademyModuleData item = new AcademyModuleData();
        item.position = getIndex();
        item.subtitle = getName();
        item.settings = getParameters().toMediaItem(screenId);
        item.description = getType();
        item.title = screenId;
        return item;
    }
}
