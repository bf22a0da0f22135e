package com.bravilin.hyperion.entity;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One address-book entry sent to contacts/match: a name and a phone number or an e-mail address.
 */
public class BAContactInfo {
    private String name;
    private String contact;

    public BAContactInfo(String name, String contact) {
        this.name = name;
        this.contact = contact;
    }

    private boolean isEmail() {
        return contact != null && contact.contains("@");
    }

    /**
     * Rewrites a phone number in E.164 form for the SIM's (or else the locale's) country; a
     * number that can't be read becomes null, which makes isValid false.
     */
    public void formatPhoneNumber(Context context) {
        if (TextUtils.isEmpty(contact) || isEmail()) {
            return;
        }
        String country = null;
        TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            country = tm.getSimCountryIso();
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        contact = PhoneNumberUtils.formatNumberToE164(contact, country.toUpperCase(Locale.US));
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(contact);
    }

    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put(isEmail() ? "email" : "phone", contact);
        return map;
    }
}
