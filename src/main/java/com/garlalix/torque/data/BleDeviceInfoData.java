/*
 * Holds one BLE device's name and address, both fixed at construction, plus a mutable slot for the
 * latest scan result from the Nordic scanner library. matches compares addresses by exact string
 * equality.
 */
package com.garlalix.torque.data;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class BleDeviceInfoData {

	private ScanResult scanResult;
	private final String name;
	private final String address;
	
	public BleDeviceInfoData(String name, String address) {
		this.name = name;
		this.address = address;
	}
	
	/**
	 * The comparison is exact and case-sensitive. The stored address must be non-null, or this
	 * throws.
	 */
	public boolean matches(String address) {
		return this.address.equals(address);
	}

	@Override
	public String toString() {
		return "BleDeviceInfoData{" +
				"\nscanResult=" + (scanResult != null ? scanResult.toString() : scanResult) +
				", \nname='" + name + '\'' +
				", \naddress='" + address + '\'' +
				'}';
	}

	public String getAddress() {
		return address;
	}

	public String getName() {
		return name;
	}

	public ScanResult getScanResult() {
		return scanResult;
	}

	public void setScanResult(ScanResult scanResult) {
		this.scanResult = scanResult;
	}
}
