/*
 * Stand-in for the MMKV key-value store (com.tencent:mmkv), whose native library cannot load on a
 * plain JVM. Each store id is one file under the root that initialize() sets; every write is saved
 * at once, so values outlive a restart of the process. Only the members the app calls are here.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Holds each store's values in memory and rewrites its whole properties file after each put,
 * remove or clear, with every value tagged by a type letter so that a later load can rebuild
 * Integer, Long, byte[], string sets and the rest. A read whose stored value is of another type
 * than the one asked for returns the given default. Stores are cached per id and dropped when
 * initialize names a new root.
 */
public final class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static final Map<String, MMKV> instances = new HashMap<>();
    private static File rootDir;

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    public static synchronized String initialize(Context context) {
        return initialize(new File(context.getFilesDir(), "mmkv").getAbsolutePath());
    }

    public static synchronized String initialize(String root) {
        File dir = new File(root);
        if (!dir.equals(rootDir)) {
            instances.clear();
        }
        dir.mkdirs();
        rootDir = dir;
        return root;
    }

    public static synchronized MMKV mmkvWithID(String id) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return instances.computeIfAbsent(id, k -> new MMKV(new File(rootDir, k)));
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    private void load() {
        if (!file.exists()) {
            return;
        }
        Properties p = new Properties();
        try (FileInputStream in = new FileInputStream(file)) {
            p.load(in);
        } catch (IOException e) {
            return;
        }
        for (String key : p.stringPropertyNames()) {
            String raw = p.getProperty(key);
            String v = raw.substring(2);
            Object value;
            switch (raw.charAt(0)) {
                case 'b': value = Boolean.parseBoolean(v); break;
                case 'i': value = Integer.parseInt(v); break;
                case 'l': value = Long.parseLong(v); break;
                case 'f': value = Float.parseFloat(v); break;
                case 'd': value = Double.parseDouble(v); break;
                case 'x': value = Base64.getDecoder().decode(v); break;
                case 'S': {
                    Set<String> set = new HashSet<>();
                    for (String item : v.isEmpty() ? new String[0] : v.split("\n", -1)) {
                        set.add(new String(Base64.getDecoder().decode(item), java.nio.charset.StandardCharsets.UTF_8));
                    }
                    value = set;
                    break;
                }
                default: value = v;
            }
            values.put(key, value);
        }
    }

    private synchronized boolean save() {
        Properties p = new Properties();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            String raw;
            if (v instanceof Boolean) raw = "b:" + v;
            else if (v instanceof Integer) raw = "i:" + v;
            else if (v instanceof Long) raw = "l:" + v;
            else if (v instanceof Float) raw = "f:" + v;
            else if (v instanceof Double) raw = "d:" + v;
            else if (v instanceof byte[]) raw = "x:" + Base64.getEncoder().encodeToString((byte[]) v);
            else if (v instanceof Set) {
                StringBuilder sb = new StringBuilder();
                for (Object item : (Set<?>) v) {
                    if (sb.length() > 0) sb.append('\n');
                    sb.append(Base64.getEncoder().encodeToString(String.valueOf(item).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                }
                raw = "S:" + sb;
            } else raw = "s:" + v;
            p.setProperty(e.getKey(), raw);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            p.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T get(String key, Class<T> type, T def) {
        Object v = values.get(key);
        return type.isInstance(v) ? (T) v : def;
    }

    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, double value) { return put(key, value); }
    public boolean encode(String key, String value) { return put(key, value); }
    public boolean encode(String key, Set<String> value) { return put(key, value == null ? null : new HashSet<>(value)); }
    public boolean encode(String key, byte[] value) { return put(key, value); }

    public String decodeString(String key) { return get(key, String.class, null); }
    public String decodeString(String key, String def) { return get(key, String.class, def); }
    public boolean decodeBool(String key) { return get(key, Boolean.class, false); }
    public boolean decodeBool(String key, boolean def) { return get(key, Boolean.class, def); }
    public int decodeInt(String key) { return get(key, Integer.class, 0); }
    public int decodeInt(String key, int def) { return get(key, Integer.class, def); }
    public long decodeLong(String key) { return get(key, Long.class, 0L); }
    public long decodeLong(String key, long def) { return get(key, Long.class, def); }
    public float decodeFloat(String key, float def) { return get(key, Float.class, def); }
    public double decodeDouble(String key, double def) { return get(key, Double.class, def); }
    public byte[] decodeBytes(String key) { return get(key, byte[].class, null); }
    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> def) { return get(key, Set.class, def); }

    public synchronized boolean containsKey(String key) { return values.containsKey(key); }
    public synchronized String[] allKeys() { return values.keySet().toArray(new String[0]); }
    public synchronized long count() { return values.size(); }
    public void removeValueForKey(String key) { put(key, null); }
    public synchronized void removeValuesForKeys(String[] keys) {
        for (String key : keys) values.remove(key);
        save();
    }
    public synchronized void clearAll() {
        values.clear();
        save();
    }

    // SharedPreferences, as the library offers it
    @Override public synchronized Map<String, ?> getAll() { return new HashMap<>(values); }
    @Override public String getString(String key, String def) { return decodeString(key, def); }
    @Override public Set<String> getStringSet(String key, Set<String> def) { return decodeStringSet(key, def); }
    @Override public int getInt(String key, int def) { return decodeInt(key, def); }
    @Override public long getLong(String key, long def) { return decodeLong(key, def); }
    @Override public float getFloat(String key, float def) { return decodeFloat(key, def); }
    @Override public boolean getBoolean(String key, boolean def) { return decodeBool(key, def); }
    @Override public boolean contains(String key) { return containsKey(key); }
    @Override public Editor edit() { return this; }
    /**
     * Ignores the listener, unlike the library's MMKV, which throws UnsupportedOperationException
     * when a change listener is registered or unregistered.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { }
    @Override public Editor putString(String key, String value) { put(key, value); return this; }
    @Override public Editor putStringSet(String key, Set<String> value) { encode(key, value); return this; }
    @Override public Editor putInt(String key, int value) { put(key, value); return this; }
    @Override public Editor putLong(String key, long value) { put(key, value); return this; }
    @Override public Editor putFloat(String key, float value) { put(key, value); return this; }
    @Override public Editor putBoolean(String key, boolean value) { put(key, value); return this; }
    @Override public Editor remove(String key) { put(key, null); return this; }
    @Override public Editor clear() { clearAll(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
