/*
 * Checks how wrench frames become values: battery percentages, setting frames giving unit,
 * difference and alarm value, and torque frames giving direction, alarm type and a scaled value.
 * Scaling uses a T5 catalog entry whose display steps differ per unit.
 */
package com.valtedor.ble.parsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.valtedor.ble.data.BleProductCataData;
import com.valtedor.ble.data.TorqueData;
import com.valtedor.ble.data.TorqueSettingData;
import com.valtedor.ble.type.ForceDirectionType;
import com.valtedor.ble.type.TorqueWrenchUnitType;

import org.junit.Test;

/** The wrench's ASCII frames (battery, setting, torque) as the app decodes them. */
public class BleDataParsingTest {
    /**
     * Display steps per unit: N and lbft 0.1, kg 0.01, lb 1.
     */
    private static BleProductCataData.SysResponseDataBean t5() {
        BleProductCataData.SysResponseDataBean c = new BleProductCataData.SysResponseDataBean();
        c.setCat_no("T5");
        c.setDisplay_n("0.1");
        c.setDisplay_kg("0.01");
        c.setDisplay_lb("1");
        c.setDisplay_lbft("0.1");
        return c;
    }

    @Test
    public void batteryFramesNeedSevenCharacters() {
        // "FBA100%" has exactly seven characters and "FBA80%\r\n" eight; "FBA80%" has six and
        // yields null.
        assertEquals(Integer.valueOf(100), BleDataParsing.parsingBattery("FBA100%"));
        assertEquals(Integer.valueOf(80), BleDataParsing.parsingBattery("FBA80%\r\n"));
        assertNull(BleDataParsing.parsingBattery("FBA80%"));
    }

    @Test
    public void settingFrameGivesUnitDifferenceAndAlarmValue() {
        // 0510 read with the kg step 0.01 gives the expected alarm value 5.1.
        TorqueSettingData s = new TorqueSettingData("612%0510", t5());
        assertEquals(TorqueWrenchUnitType.KG_M, s.getTorqueWrenchUnitType());
        assertEquals(Integer.valueOf(2), s.getDifference());
        assertEquals(5.1f, s.getAlmValue(), 0.0001f);
        // Without a catalog entry there is no step to scale by, so the alarm value is null.
        assertNull(new TorqueSettingData("405%0500").getAlmValue());
    }

    @Test
    public void torqueFramesScaleBySignAndUnit() {
        // 0250 with a plus sign becomes 25.0; 0500 with a minus becomes -50.0.
        TorqueData cw = new TorqueData("412+0250", t5());
        assertEquals(ForceDirectionType.CLOCKWISE, cw.getForceDirectionType());
        assertEquals(Integer.valueOf(1), cw.getAlmType());
        assertEquals(25.0f, cw.getTorqueValue(), 0.0001f);
        TorqueData ccw = new TorqueData("401-0500", t5());
        assertEquals(ForceDirectionType.COUNTERCLOCKWISE, ccw.getForceDirectionType());
        assertEquals(-50.0f, ccw.getTorqueValue(), 0.0001f);
        // Under a frame starting "1", 0443 stays 443.0, the lb step of 1; a frame starting "3"
        // gives no value.
        assertEquals(443.0f, new TorqueData("112+0443", t5()).getTorqueValue(), 0.0001f);
        assertNull(new TorqueData("312+0250", t5()).getTorqueValue());
        // A nine-character frame is not reported as clockwise despite its plus sign.
        assertFalse(BleDataParsing.isTorqueDataClockwise("4122+0250"));
    }
}
