/*
 * Serializable message record of public string fields and a timestamp, defaulting to empty strings
 * and zero.
 */
package norritra.android.iconnect.model;

import java.io.Serializable;

public class Message implements Serializable{
    public String data = "";
    public String role = "";
    public String sender = "";
    public long timestamp = 0;
    public String type = "";
}
