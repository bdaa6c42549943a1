// Stand-in for PersistentCookieJar (not served): the in-memory cookie store of a PersistentCookieJar.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    /** Adds the cookies; one with the same name, domain and path replaces the cookie held. */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
