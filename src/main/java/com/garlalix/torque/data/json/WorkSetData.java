/*
 * Minimal link between a row id, a work id and a work group name. Its fields are public, and the
 * getters and setters read and write them directly.
 */
package com.garlalix.torque.data.json;

public class WorkSetData {
    public long id;
    public long WorkID;
    public String WorkGroupName;

    public long getId() {
        return id;
    }

    public long getWorkID() {
        return WorkID;
    }

    public String getWorkGroupName() {
        return WorkGroupName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setWorkID(long workID) {
        WorkID = workID;
    }

    public void setWorkGroupName(String workGroupName) {
        WorkGroupName = workGroupName;
    }
}
