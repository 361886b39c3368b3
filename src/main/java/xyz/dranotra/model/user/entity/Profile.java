/*
 * Holds a user profile as Gson reads it. Every value except the two team arrays is kept as a
 * string, including dates and the wage, so nothing is parsed on read. It has no getters, and
 * toString is its only method.
 */
package xyz.dranotra.model.user.entity;

import com.google.gson.annotations.SerializedName;


public class Profile {

    @SerializedName("active")
    String active;

    @SerializedName("address")
    String address;

    @SerializedName("country_id")
    String country_id;

    @SerializedName("created_at")
    String created_at;

    @SerializedName("date_of_birth")
    String date_of_birth;

    @SerializedName("email")
    String email;

    @SerializedName("first_name")
    String first_name;

    @SerializedName("full_name")
    String full_name;

    @SerializedName("function")
    String function;

    @SerializedName("hourly_wage")
    String hourly_wage;

    @SerializedName("id")
    String id;

    @SerializedName("last_name")
    String last_name;

    @SerializedName("phone_num")
    String phone_num;

    @SerializedName("profile_img")
    String profile_img;

    /**
     * team_names and teams are separate arrays; nothing in this class links their order or
     * lengths.
     */
    @SerializedName("team_names")
    String[] team_names;

    @SerializedName("teams")
    Teams[] teams;

    @SerializedName("updated_at")
    String updated_at;

    @SerializedName("zip_code")
    String zip_code;

    @Override
    public String toString() {
        // The two arrays are joined through their default toString, so the output shows an array
        // reference, not the names or teams inside.
        return "ClassPojo [team_names = " + team_names + ", zip_code = " + zip_code + ", country_id = " + country_id + ", date_of_birth = " + date_of_birth + ", function = " + function + ", profile_img = " + profile_img + ", id = " + id + ", teams = " + teams + ", first_name = " + first_name + ", updated_at = " + updated_at + ", email = " + email + "" +
                ", address = " + address + ", phone_num = " + phone_num + ", last_name = " + last_name + ", created_at = " + created_at + ", active = " + active + ", hourly_wage = " + hourly_wage + ", full_name = " + full_name + "]";
    }
}
