/*
 * The row type that WorkSetDao_Impl reads and writes; together, id and WorkID identify a row for
 * delete and update, and a null in either is stored as SQL NULL.
 */
package com.garlalix.torque.room.table;

public class WorkSetTable {
    public Long id;
    public Long WorkID;
    public String WorkGroupName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getWorkID() {
        return WorkID;
    }

    public void setWorkID(Long workID) {
        WorkID = workID;
    }

    public String getWorkGroupName() {
        return WorkGroupName;
    }

    public void setWorkGroupName(String workGroupName) {
        WorkGroupName = workGroupName;
    }
}
