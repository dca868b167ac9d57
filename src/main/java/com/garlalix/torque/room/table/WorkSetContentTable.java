/*
 * Links a work item to a work group with a sequence number, the group name and per-link default
 * and error values. Every numeric field is a boxed Long, so each one, including Seq, may be null,
 * and code that unboxes them must handle that. The getters and setters only read and write the
 * public fields.
 */
package com.garlalix.torque.room.table;

public class WorkSetContentTable {
    public Long id;
    /**
     * Null when unset; unboxing it into a long without a check throws a NullPointerException.
     */
    public Long Seq;
    public Long WorkGroupID;
    public String WorkGroupName;
    public Long WorkID;
    public String DefaultValue;
    public String ErrorValue;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSeq() {
        return Seq;
    }

    public void setSeq(Long seq) {
        Seq = seq;
    }

    public Long getWorkGroupID() {
        return WorkGroupID;
    }

    public void setWorkGroupID(Long workGroupID) {
        WorkGroupID = workGroupID;
    }

    public String getWorkGroupName() {
        return WorkGroupName;
    }

    public void setWorkGroupName(String workGroupName) {
        WorkGroupName = workGroupName;
    }

    public Long getWorkID() {
        return WorkID;
    }

    public void setWorkID(Long workID) {
        WorkID = workID;
    }

    public String getDefaultValue() {
        return DefaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        DefaultValue = defaultValue;
    }

    public String getErrorValue() {
        return ErrorValue;
    }

    public void setErrorValue(String errorValue) {
        ErrorValue = errorValue;
    }
}
