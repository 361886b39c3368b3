/*
 * Holds one academy screen and its components as read from JSON. toDisplayItem converts it to an
 * AcademyOptionData carrying the screen's own fields, plus one AcademyModuleData per component
 * built by AcademyComponent.toDisplayItem.
 */
package xyz.dranotra.model.academy.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.AcademyModuleData;
import unnamed.AcademyOptionData;

public class AcademyScreen {
    @SerializedName("components")
    public List<AcademyComponent> components;
    @SerializedName("finished")
    public Boolean finished;
    @SerializedName("id")
    public String id;
    @SerializedName("index")
    public int index;
    @SerializedName("module_id")
    public String moduleId;
    @SerializedName("published")
    public Boolean published;
    @SerializedName("title")
    public String title;

    public String getId() {
        return id;
    }

    public Boolean getFinished() {
        return finished;
    }

    public int getIndex() {
        return index;
    }

    public List<AcademyComponent> getComponents() {
        return components;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The id goes to value, the title to key and the module id to label. correct receives the
     * boxed finished flag unchanged.
     */
    public AcademyOptionData toDisplayItem() {
        AcademyOptionData item = new AcademyOptionData();
        item.value = getId();
        item.index = getIndex();
        item.key = getTitle();
        item.label = getModuleId();
        item.correct = getFinished();
        ArrayList<AcademyModuleData> data = new ArrayList<>();
        // Components keep their list order and are not sorted by index. The components list must
        // be non-null.
        for(AcademyComponent component : getComponents()) {
            data.add(component.toDisplayItem());
        }
        item.modules = data;
        return item;
    }
}
