/*
 * Wraps the private SharedPreferences file "futureCare" (mode 0) for the language, the login
 * string and the star value, with the defaults "en", "" and 75. Each setter uses the single editor
 * created in the constructor and commits at once, so a read that follows sees the new value.
 */
package com.privonix.futurecare.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPrefs {

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private Context context;

    public UserPrefs(Context mContext) {
        this.context = mContext;
        prefs= context.getSharedPreferences("futureCare",0);
        editor=prefs.edit();
    }

    public String getLanguage() {
        return prefs.getString("language","en");
    }

    public void setLanguage(String language) {
        editor.putString("language",language);
        // commit writes synchronously and blocks the calling thread until the value is stored.
        editor.commit();
    }

    public String getLogin() {
        return prefs.getString("login","");
    }

    public void setLogin(String login) {
        editor.putString("login",login);
        editor.commit();
    }

    public int getStar() {
        return prefs.getInt("star",75);
    }

    public void setStar(int star) {
        editor.putInt("star",star);
        editor.commit();
    }
}
