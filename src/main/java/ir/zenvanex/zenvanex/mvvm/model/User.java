package ir.zenvanex.zenvanex.mvvm.model;

import android.content.Context;
import android.databinding.BaseObservable;

import ir.zenvanex.zenvanex.util.AppUtils;
import ir.zenvanex.zenvanex.util.observer.Observer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The signed-in customer. One shared instance is read from the "user_data" preference, the login
 * Result JSON that AppUtils.setUserData stores; an empty preference means nobody is logged in.
 * updateUser re-reads it, notifies bindings of the changed properties and tells the registered
 * observers.
 */
public final class User extends BaseObservable {
    // Binding property ids of the user fields, as the generated bindings use them.
    private static final int PROPERTY_LAST_NAME = 1;
    private static final int PROPERTY_IMAGE = 11;
    private static final int PROPERTY_FIRST_NAME = 19;
    private static final int PROPERTY_PHONE_NO = 20;

    private static User instance;

    private final ArrayList<Observer> observers = new ArrayList<>();
    private boolean loggedIn;
    private String firstName;
    private String lastName;
    private String phoneNo;
    private String image;

    private User(Context context) {
        read(context);
    }

    /**
     * The context is used only on the first call to read the preference, and it is not kept. Later
     * calls return the same instance.
     */
    public static synchronized User getInstance(Context context) {
        if (instance == null) {
            instance = new User(context);
        }
        return instance;
    }

    /**
     * Re-reads the stored user. Bindings hear only the properties whose value changed; observers
     * are told when anything changed, including the logged-in state.
     */
    public void updateUser(Context context) {
        // Old values are captured before read replaces them, so each one can be compared
        // afterwards.
        boolean oldLoggedIn = loggedIn;
        String oldFirstName = firstName;
        String oldLastName = lastName;
        String oldPhoneNo = phoneNo;
        String oldImage = image;
        read(context);

        // The logged-in state has no bound property, so a change to it reaches only the observers.
        boolean changed = oldLoggedIn != loggedIn;
        if (!same(oldFirstName, firstName)) {
            notifyPropertyChanged(PROPERTY_FIRST_NAME);
            changed = true;
        }
        if (!same(oldLastName, lastName)) {
            notifyPropertyChanged(PROPERTY_LAST_NAME);
            changed = true;
        }
        if (!same(oldPhoneNo, phoneNo)) {
            notifyPropertyChanged(PROPERTY_PHONE_NO);
            changed = true;
        }
        if (!same(oldImage, image)) {
            notifyPropertyChanged(PROPERTY_IMAGE);
            changed = true;
        }
        if (changed) {
            // A copy, so an observer may unregister itself while being told.
            for (Observer observer : new ArrayList<>(observers)) {
                observer.reset();
            }
        }
    }

    public void registerObserver(Observer observer) {
        // Duplicates are skipped, so an observer is reset at most once per update.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregisterObserver(Observer observer) {
        // Removing an observer that was never registered does nothing.
        observers.remove(observer);
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * First and last name joined by a space; null when neither is set.
     */
    public String getName() {
        // Example: a last name of "X" alone gives "X", and first "A" with last "B" gives "A B".
        if (firstName == null && lastName == null) {
            return null;
        }
        // trim drops the space left when one of the parts is missing.
        return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * The number with its leading 0, e.g. "09121234567"; null when the stored data has none.
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    public String getImage() {
        return image;
    }

    private void read(Context context) {
        String data = AppUtils.getUserData(context);
        JSONObject json = null;
        // An empty or unparsable preference leaves json null, which counts as logged out.
        if (data != null && !data.isEmpty()) {
            try {
                json = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        loggedIn = json != null;
        firstName = text(json, "FirstName");
        lastName = text(json, "LastName");
        phoneNo = text(json, "PhoneNo");
        image = text(json, "Image");
    }

    /**
     * The value of key, or null when the object, the key or its value is missing.
     */
    private static String text(JSONObject json, String key) {
        // isNull is true both for a missing key and for a JSON null value.
        if (json == null || json.isNull(key)) {
            return null;
        }
        // Non-string values come back as text, e.g. the number 5 gives "5".
        return json.optString(key, null);
    }

    private static boolean same(String a, String b) {
        // Null-safe equality: two nulls count as the same.
        return a == null ? b == null : a.equals(b);
    }
}
