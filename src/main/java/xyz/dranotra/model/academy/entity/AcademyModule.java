/*
 * Holds an academy module and its screens as read from JSON, and converts the whole tree into
 * display data. toDisplayModule builds an AcademyElementData, turns each AcademyScreen into an
 * option, and each screen in turn converts its own components. The screens' finished flags drive
 * both a count of finished screens and the all-finished flag.
 */
package xyz.dranotra.model.academy.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.AcademyElementData;
import unnamed.AcademyOptionData;

public class AcademyModule {
    @SerializedName("description")
    public String description;
    @SerializedName("duration")
    public int duration;
    @SerializedName("id")
    public String id;
    @SerializedName("index")
    public int index;
    @SerializedName("name")
    public String name;
    @SerializedName("organisation_id")
    public String organisationId;
    @SerializedName("published")
    public Boolean published;
    @SerializedName("screens")
    public List<AcademyScreen> screens;

    public int getIndex() {
        return index;
    }

    public List<AcademyScreen> getScreens() {
        return screens;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDuration() {
        return duration;
    }

    public String getDescription() {
        return description;
    }

    /**
     * maxValue starts at zero and counts the finished screens. For three screens with two
     * finished, it ends at 2 and required is false.
     */
    public AcademyElementData toDisplayModule() {
        AcademyElementData item = new AcademyElementData();
        item.text = getId();
        item.maxValue = 0;
        item.kind = getIndex();
        item.label = getName();
        item.minValue = getDuration();
        // screens must be non-null and every finished flag must be non-null, since both this call
        // and the loop below unbox them.
        item.required = areAllScreensFinished();
        item.field = getDescription();
        ArrayList<AcademyOptionData> options = new ArrayList<>();
        for(AcademyScreen screen : screens) {
            AcademyOptionData data = screen.toDisplayItem();
            options.add(data);
            if(screen.getFinished()) item.maxValue++;
        }
        item.options = options;
        return item;
    }

    /**
     * An empty screen list gives true, because zero finished equals a size of zero.
     */
    public boolean areAllScreensFinished() {
        boolean result = false;
        int finished = 0;
        for(AcademyScreen screen : screens) {
            finished = screen.getFinished() ? finished + 1 : finished;
        }
        if(finished == getScreens().size()) {
            result = true;
        }
        return result;
    }
}
