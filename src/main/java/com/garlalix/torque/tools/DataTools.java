/*
 * Copies Room table entities into the matching JSON data objects, one static method per entity
 * kind. Each method builds a fresh data object, fills it from the table's getters and returns it,
 * so no state is shared and the methods can be called in any order. The source row is only read,
 * and values pass through unchanged, with no unit or format conversion. None of the methods checks
 * its argument, so a null table throws NullPointerException at the first getter call.
 */
package com.garlalix.torque.tools;

import com.garlalix.torque.data.json.HistoryData;
import com.garlalix.torque.data.json.WorkItemData;
import com.garlalix.torque.data.json.WorkSetContentData;
import com.garlalix.torque.data.json.WorkSetData;
import com.garlalix.torque.room.table.HistoryTable;
import com.garlalix.torque.room.table.WorkItemTable;
import com.garlalix.torque.room.table.WorkSetContentTable;
import com.garlalix.torque.room.table.WorkSetTable;

public class DataTools {
    /**
     * Copies all twelve work item fields: the id, category type, the two mode values, name,
     * amount, work time, unit, default and error values, shock flag and record time.
     */
    public static WorkItemData WorktableToData(WorkItemTable workItemTable){
        WorkItemData workItemData = new WorkItemData();
        workItemData.setId(workItemTable.getId());
        workItemData.setTorqueCategoryType(workItemTable.getTorqueCategoryType());
        workItemData.setMode(workItemTable.getMode());
        workItemData.setWorkName(workItemTable.getWorkName());
        workItemData.setWorkMode(workItemTable.getWorkMode());
        workItemData.setAmount(workItemTable.getAmount());
        workItemData.setWorkTime(workItemTable.getWorkTime());
        workItemData.setUnit(workItemTable.getUnit());
        workItemData.setDefaultValue(workItemTable.getDefaultValue());
        workItemData.setErrorValue(workItemTable.getErrorValue());
        workItemData.setShockEnable(workItemTable.getShockEnable());
        workItemData.setRecordTime(workItemTable.getRecordTime());
        return workItemData;
    }
    /**
     * Copies seventeen fields of a history record, including its group name and ID, sequence
     * number, timestamp, the default, detected and error values, the Bluetooth device name, the
     * normal flag and the batch number.
     */
    public static HistoryData HistoryTableToData(HistoryTable historyTable){
        HistoryData historyData = new HistoryData();
        historyData.setId(historyTable.getId());
        historyData.setTorqueCategoryType(historyTable.getTorqueCategoryType());
        historyData.setMode(historyTable.getMode());
        historyData.setWorkID(historyTable.getWorkID());
        historyData.setWorkMode(historyTable.getWorkMode());
        historyData.setWorkName(historyTable.getWorkName());
        historyData.setUnit(historyTable.getUnit());
        historyData.setWorkGroupName(historyTable.getWorkGroupName());
        historyData.setWorkGroupID(historyTable.getWorkGroupID());
        historyData.setSeq(historyTable.getSeq());
        historyData.setTimeStamp(historyTable.getTimeStamp());
        historyData.setDefaultValue(historyTable.getDefaultValue());
        historyData.setDetectValue(historyTable.getDetectValue());
        historyData.setErrorValue(historyTable.getErrorValue());
        historyData.setBlueToothName(historyTable.getBlueToothName());
        // The boolean is read through the is-prefixed getter but written with the set-prefixed
        // setter.
        historyData.setNormal(historyTable.isNormal());
        historyData.setBatchNo(historyTable.getBatchNo());
        return historyData;
    }
    /**
     * Copies only the id, work ID and group name, because the work set row holds nothing else
     * here.
     */
    public static WorkSetData WorkSetTabletoData(WorkSetTable workSetTable){
        WorkSetData wd = new WorkSetData();
        wd.setId(workSetTable.getId());
        wd.setWorkID(workSetTable.getWorkID());
        wd.setWorkGroupName(workSetTable.getWorkGroupName());
        return wd;
    }
    /**
     * Copies the same three fields as the work set, plus the group ID and the default and error
     * values held for each entry.
     */
    public static WorkSetContentData WorkSetContentTableToData(WorkSetContentTable workSetContentTable){
        WorkSetContentData wsd = new WorkSetContentData();
        wsd.setId(workSetContentTable.getId());
        wsd.setWorkID(workSetContentTable.getWorkID());
        wsd.setWorkGroupName(workSetContentTable.getWorkGroupName());
        wsd.setWorkGroupID(workSetContentTable.getWorkGroupID());
        wsd.setDefaultValue(workSetContentTable.getDefaultValue());
        wsd.setErrorValue(workSetContentTable.getErrorValue());
        return wsd;
    }
}
