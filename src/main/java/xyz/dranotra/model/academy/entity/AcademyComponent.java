package xyz.dranotra.model.academy.entity;

import unnamed.AcademyModuleData;
import unnamed.JsonField;

/**
 * Wire model for one component of an academy screen, converted to an AcademyModuleData for
 * display.
 */
public class AcademyComponent {
    @JsonField(value = "finished")
    public Boolean finished;
    @JsonField(value = "index")
    public int index;
    @JsonField(value = "name")
    public String name;
    @JsonField(value = "parameters")
    public AcademyParameter parameters;
    @JsonField(value = "published")
    public Boolean published;
    @JsonField(value = "screenId")
    public String screenId;
    @JsonField(value = "type")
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
     * parameters must be set, since it is dereferenced here. screenId feeds both the title and the
     * settings url.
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
