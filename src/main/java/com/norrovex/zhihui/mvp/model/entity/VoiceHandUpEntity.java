/*
 * Represents one entry with a client id, a name, an id and two flags, and defines equality on id
 * alone. Collections therefore treat entries with the same id as one, and changing either flag
 * affects neither equality nor the hash.
 */
package com.norrovex.zhihui.mvp.model.entity;

public class VoiceHandUpEntity {
    private String cliendId;
    private String name;
    private String id;
    private boolean isCheck;

    public boolean isFaYan() {
        return isFaYan;
    }

    public void setFaYan(boolean faYan) {
        isFaYan = faYan;
    }

    private boolean isFaYan;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public VoiceHandUpEntity() {
    }

    /**
     * Leaves isCheck and isFaYan false.
     */
    public VoiceHandUpEntity(String cliendId, String name, String id) {
        this.cliendId = cliendId;
        this.name = name;
        this.id = id;
    }

    public VoiceHandUpEntity(String cliendId, String name, String id, boolean isCheck,boolean isFaYan) {
        this.cliendId = cliendId;
        this.name = name;
        this.id = id;
        this.isCheck = isCheck;
        this.isFaYan=isFaYan;
    }

    public String getCliendId() {
        return cliendId;
    }

    public void setCliendId(String cliendId) {
        this.cliendId = cliendId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Requires id to be non-null, otherwise this throws NullPointerException.
     */
    @Override
    public int hashCode() {
        // Uses only id, to match equals. Changing id through setId while the entry is in a
        // HashSet, or is a HashMap key, leaves it in the wrong bucket.
        return id.hashCode() + 25;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof VoiceHandUpEntity)) {
            return false;
        }
        VoiceHandUpEntity compare = (VoiceHandUpEntity) obj;
        // name, cliendId and both flags are ignored. Two entries with id "7" compare equal
        // whatever their names or flags, and both hash to "7".hashCode() + 25.
        return this.id.equals(compare.id);
    }
}
