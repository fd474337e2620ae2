/*
 * Stores and reads values encrypted with Cipher under a fixed key. One pair of methods works on a
 * JSON object read by FileStore from a named file, and the other pair works on SharedPreferences
 * entries. The file-based pair locks on the class so their steps do not interleave, while the
 * preferences pair takes no lock. On empty names, missing data or any thrown error, every method
 * returns quietly or returns null.
 */
package com.alipay.apmobilesecuritysdk.config;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import util.IntMath;

import org.json.JSONObject;

import codec.Cipher;
import codec.FileStore;
import codec.PrefsStore;
import codec.StorageUtils;
import codec.StringUtils;

public class a_2
{
    /**
     * Parses the file's current content as a JSON object and puts the encrypted value under the
     * key. It starts from an empty object when the content is empty or not valid JSON. It then
     * clears a system property named after the file and deletes .SystemConfig/<fileName> under
     * external storage if that is a regular file.
     */
    public static void a(String fileName,String key,String value)
    {
        synchronized(a_2.class)
        {
            if (StringUtils.isEmpty(fileName) || StringUtils.isEmpty(key)) return;
            try
            {
                String content = FileStore.read(fileName);
                JSONObject json;
                if (StringUtils.isNotEmpty(content))
                {
                    try
                    {
                        json = new JSONObject(content);
                    }
                    catch (Exception e)
                    {
                        json = new JSONObject();
                    }
                }
                else
                {
                    json = new JSONObject();
                }
                json.put(key,Cipher.encrypt(Cipher.key(),value));
                content = json.toString();
                // Legacy copies in system properties and external storage are dropped
                try
                {
                    System.clearProperty(fileName);
                }
                catch (Throwable ignore)
                {
                }
                if (StorageUtils.isExternalStorageAvailable())
                {
                    String path = IntMath.concat(new StringBuilder(".SystemConfig"),File.separator,fileName);
                    try
                    {
                        if (StorageUtils.isExternalStorageAvailable())
                        {
                            File data = new File(Environment.getExternalStorageDirectory(),path);
                            if (data.exists() && data.isFile())
                            {
                                data.delete();
                            }
                        }
                    }
                    catch (Exception ignore)
                    {
                    }
                }
            }
            catch (Throwable ignore)
            {
            }
        }
    }

    /**
     * Reads the file, looks up the key in its JSON and decrypts the value, returning null on any
     * empty input or failure.
     */
    public static String a(String str, String compileKey) {
        synchronized (a_2.class) {
            if (!StringUtils.isEmpty(str) && !StringUtils.isEmpty(compileKey)) {
                try {
                    String read = FileStore.read(str);
                    if (StringUtils.isEmpty(read)) {
                        return null;
                    }
                    // getString throws when the key is absent, and the catch below turns that into
                    // null.
                    String string = new JSONObject(read).getString(compileKey);
                    if (StringUtils.isEmpty(string)) {
                        return null;
                    }
                    return Cipher.decrypt(Cipher.key(), string);
                } catch (Throwable unused) {
                    return null;
                }
            }
            return null;
        }
    }

    public static void a(Context context,String prefsName,String key,String value)
    {
        if (StringUtils.isEmpty(prefsName) || StringUtils.isEmpty(key) || context == null) return;
        try
        {
            // Only the encrypted form is handed to PrefsStore, as a one-entry map.
            value = Cipher.encrypt(Cipher.key(),value);
            Map<String,String> map = new HashMap<>();
            map.put(key,value);
            PrefsStore.write(context,prefsName,map);
        }
        catch (Throwable ignore)
        {
        }
    }

    public static String a(Context context,String prefsName,String key)
    {
        if (context == null || StringUtils.isEmpty(prefsName) || StringUtils.isEmpty(key)) return null;
        try
        {
            // Mode 0 is Context.MODE_PRIVATE; a missing key reads as an empty string and so yields
            // null.
            String value = context.getSharedPreferences(prefsName,0).getString(key,"");
            if (StringUtils.isEmpty(value))
            {
                return null;
            }
            return Cipher.decrypt(Cipher.key(),value);
        }
        catch (Throwable ignore)
        {
            return null;
        }
    }
}
