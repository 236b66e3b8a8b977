/*
 * Holds one account's fields as plain strings plus an active flag, each starting as "" or false,
 * so a getter returns null only after a setter was given null. The field names match the
 * snake_case keys of the API's JSON, so Gson can fill them by name. That includes id_no,
 * display_name and is_active, which have getters but no setters here.
 */
package norritra.android.iconnect.model.user;

import java.io.Serializable;

/**
 * Account data shared by every role, as the school API returns it and as it is saved on the device.
 */
public class User implements Serializable {

    /**
     * Each role carries the lowercase text the role field holds, e.g. TEACHER.text is "teacher".
     * Because role itself is a String, comparing it with a ROLE needs that text, not the
     * constant's name.
     */
    public enum ROLE {
        STUDENT("student"), PARENT("parent"), TEACHER("teacher");

        public final String text;

        ROLE(String text) {
            this.text = text;
        }
    }

    private String id_no = "";
    private String email = "";
    private String password = "";
    private String firstname = "";
    private String lastname = "";
    private String display_name = "";
    private String phone_no = "";
    private String profile_image_url = "";
    /**
     * Free text; nothing in this class checks it against ROLE.
     */
    private String role = "";
    private boolean is_active = false;

    /** Default Constructor */
    public User() {
    }

    public String getId_no() {
        return id_no;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Named after the field rather than isActive, and with no setter, so within this class the
     * flag is set only by deserialisation.
     */
    public boolean is_active() {
        return is_active;
    }
}
