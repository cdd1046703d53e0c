package app.localstore;

import android.content.Context;

import com.talvirio.sunnyred.mvp.entity.ContactMan;

import java.util.List;

/**
 * Keeps the assignee ("交办人") picker's selection in the local database across the picker
 * screens (JiaobanAddressActivity, SelectJiaobanActivity, SelectJiaobanFragment). It is the
 * ContactDao under the names those screens use, on the same contact_info table: the auditor
 * picker and this one each clear the table when they start, so one selection never leaks into
 * the other.
 */
public class SelectedJiaobanStore extends ContactDao {

    public SelectedJiaobanStore(Context context) {
        super(context);
    }

    /**
     * Starts a new selection: every stored contact and mark is removed.
     */
    public void initStore() {
        // Call this when a picker screen opens. The auditor picker shares the table, and its rows
        // would otherwise show up here.
        clearAll();
    }

    /**
     * Contacts whose nickname contains the keyword; an empty keyword gives every stored contact.
     */
    public List<ContactMan.Result> search(String nickname) {
        // The keyword is passed unchanged to searchByNickname.
        return searchByNickname(nickname);
    }

    /**
     * Clears the selection mark of every stored row with this user id.
     */
    public void unselect(String userId) {
        deselect(userId);
    }

    /**
     * Stores the contacts of a search result in one transaction; a contact whose isChecked is "1"
     * is stored as selected.
     */
    public void saveSelected(List<ContactMan.Result> contacts) {
        // Selection comes from each contact's isChecked field; nothing else is read to mark a
        // contact.
        insertAll(contacts);
    }
}
