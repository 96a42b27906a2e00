/*
 * Lets an OkHttp Cookie pass through Java serialization by writing its fields by hand, since the
 * Cookie is kept only in transient fields. writeObject streams the held cookie's fields,
 * readObject rebuilds a new Cookie into clientCookies, and getCookies returns that rebuilt one
 * when present, else the one given to the constructor.
 */
package com.dalnotec.parking.di.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * 序列化okhttp的Cookies接口
 */
public class SerializableOkHttpCookies implements Serializable {
    /**
     * Transient, so after readObject this stays null and only clientCookies holds a value.
     */
    private transient final Cookie cookies;
    private transient Cookie clientCookies;
    public SerializableOkHttpCookies(Cookie cookies){
        this.cookies=cookies;
    }

    public Cookie getCookies(){
        Cookie bestCookies=cookies;
        if (clientCookies!=null){
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    /**
     * The read order in readObject must match this write order exactly, as the stream stores no
     * field names.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(cookies.name());
        oos.writeObject(cookies.value());
        oos.writeLong(cookies.expiresAt());
        oos.writeObject(cookies.domain());
        oos.writeObject(cookies.path());
        oos.writeBoolean(cookies.secure());
        oos.writeBoolean(cookies.httpOnly());
        oos.writeBoolean(cookies.hostOnly());
        oos.writeBoolean(cookies.persistent());
    }
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        String name = (String) ois.readObject();
        String value = (String) ois.readObject();
        long longExtraTime = ois.readLong();
        String domain = (String) ois.readObject();
        String path = (String) ois.readObject();
        boolean secure = ois.readBoolean();
        boolean httpOnly = ois.readBoolean();
        boolean hostOnly = ois.readBoolean();
        boolean persistent = ois.readBoolean();

        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        builder = builder.expiresAt(longExtraTime);
        // hostOnlyDomain keeps a host-only cookie bound to that exact host, while domain would
        // widen it to subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain):builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure():builder;
        builder = httpOnly ? builder.httpOnly():builder;
        clientCookies = builder.build();
    }
}
