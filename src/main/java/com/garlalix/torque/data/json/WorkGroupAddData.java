/*
 * Groups an id, a work group name, a work id and a list of work set content rows in one object.
 * Fields are public and also have getters and setters.
 */
package com.garlalix.torque.data.json;

import java.util.ArrayList;

public class WorkGroupAddData {
    public long id;
    public String WorkGroupName;
    public long WorkID;
    /**
     * Null until set. The getter hands back this same list, so changes a caller makes to it show
     * up here.
     */
    public ArrayList<WorkSetContentData> workSetContentDataArrayList;

    public long getId() {
        return id;
    }

    public String getWorkGroupName() {
        return WorkGroupName;
    }

    public long getWorkID() {
        return WorkID;
    }

    public ArrayList<WorkSetContentData> getWorkSetContentDataArrayList() {
        return workSetContentDataArrayList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setWorkGroupName(String workGroupName) {
        WorkGroupName = workGroupName;
    }

    public void setWorkID(long workID) {
        WorkID = workID;
    }

    public void setWorkSetContentDataArrayList(ArrayList<WorkSetContentData> workSetContentDataArrayList) {
        this.workSetContentDataArrayList = workSetContentDataArrayList;
    }
}
