package app.share.event;

/**
 * App-wide notification keyed by code: 101 to-do filter (data = begin+end dates or the category,
 * type 1 = filter, 2 = search), 102 user info changed, 103 subscription paid, 104 departments
 * changed, 105 distributor linkmen changed, 106 protocol changed.
 */
public class EventMessage {

    /**
     * The fields are public as well as behind getters. data stays null and type stays 0 when a
     * shorter constructor is used.
     */
    public int code;
    public String data;
    public int type;

    public EventMessage(int code) {
        this.code = code;
    }

    /**
     * type stays 0 here, which matches neither filter (1) nor search (2).
     */
    public EventMessage(int code, String data) {
        this.code = code;
        this.data = data;
    }

    public EventMessage(int code, String data, int type) {
        this.code = code;
        this.data = data;
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "EventMessage{code=" + code + ", data='" + data + "', type=" + type + "}";
    }
}
