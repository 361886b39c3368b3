package xyz.dranotra.model.user.entity;

import unnamed.JsonField;

/**
 * Every scalar is kept as a String, including dates, the active flag and the hourly wage. Any
 * parsing happens where the value is used.
 */
public class Profile {

    @JsonField(name="active")
    String active;

    @JsonField(name="address")
    String address;

    @JsonField(name="country_id")
    String country_id;

    @JsonField(name="created_at")
    String created_at;

    @JsonField(name="date_of_birth")
    String date_of_birth;

    @JsonField(name="email")
    String email;

    @JsonField(name="first_name")
    String first_name;

    @JsonField(name="full_name")
    String full_name;

    @JsonField(name="function")
    String function;

    @JsonField(name="hourly_wage")
    String hourly_wage;

    @JsonField(name="id")
    String id;

    @JsonField(name="last_name")
    String last_name;

    @JsonField(name="phone_num")
    String phone_num;

    @JsonField(name="profile_img")
    String profile_img;

    /**
     * Arrays here, while User keeps teams as a List<Teams>.
     */
    @JsonField(name="team_names")
    String[] team_names;

    @JsonField(name="teams")
    Teams[] teams;

    @JsonField(name="updated_at")
    String updated_at;

    @JsonField(name="zip_code")
    String zip_code;

    @Override
    public String toString() {
        // The two array fields print as their type and hash code, not as their elements. The
        // string spans two lines joined by the trailing "+".
        return "ClassPojo [team_names = " + team_names + ", zip_code = " + zip_code + ", country_id = " + country_id + ", date_of_birth = " + date_of_birth + ", function = " + function + ", profile_img = " + profile_img + ", id = " + id + ", teams = " + teams + ", first_name = " + first_name + ", updated_at = " + updated_at + ", email = " + email + "" +
                ", address = " + address + ", phone_num = " + phone_num + ", last_name = " + last_name + ", created_at = " + created_at + ", active = " + active + ", hourly_wage = " + hourly_wage + ", full_name = " + full_name + "]";
    }
}
