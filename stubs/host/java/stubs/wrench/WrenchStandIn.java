/*
 * Stand-in for the Bluetooth LE torque wrench, which cannot be had here (test code, not part of the
 * app). It plays the wrench's side of the radio on Robolectric's Bluetooth shadows, so that the
 * app's own BLE code runs unchanged: MyBleManager's scan through the Nordic scanner compat finds its
 * advertisement, BleService / BleDeviceManager connect to it through the Nordic BLE library, and
 * it serves the one torque characteristic, answers the app's commands and sends the ASCII frames
 * that com.valtedor.ble parses (one frame per notification).
 *
 * What Robolectric's BluetoothGatt shadow already answers (service discovery, the read, the CCCD
 * write, writes, RSSI) it answers; the rest a real wrench and the phone's stack would do is done
 * here: the link coming up, every callback arriving later on the looper rather than inside the
 * app's call, the replies to commands, notifications, and the link dropping when out of range.
 */
package stubs.wrench;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.garlalix.torque.Parameter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valtedor.ble.BleBroadcastReceiver;
import com.valtedor.ble.type.TorqueWrenchUnitType;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A wrench: configure it (chainable), put it {@link #inRange()}, then let the app find and connect
 * it. Its state is the unit, the target (in counts of the catalogue's display step for that unit)
 * and the tolerance; the difference digit D of its frames is 0 for a non-sync wrench and the
 * tolerance (1 to 9) for a sync one. Everything it sends reaches the app as callbacks on the main
 * looper, so let time pass there (AppHost.idleFor / idleUntil) to see the app react.
 */
public final class WrenchStandIn {

    /** Gap between the frames of one {@link #pull(float...)}, on the main looper's clock. */
    public static final long FRAME_GAP_MS = 200;
    /** How often it advertises while in range and not linked. */
    public static final long ADVERTISING_INTERVAL_MS = 1000;

    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** GATT_CONN_TIMEOUT: the link supervision timeout a phone sees when the wrench goes away. */
    private static final int GATT_CONN_TIMEOUT = 8;

    /** The radio: whatever the wrench sends arrives on the main looper, as the library's handler. */
    private final Handler air = new Handler(Looper.getMainLooper());
    private final List<byte[]> commands = new ArrayList<>();

    private String name = "BLE-TORQUE-0001T5A";
    private String address = "C0:FF:EE:00:00:01";
    private boolean advertiseService = true;
    private int rssi = -50;
    private boolean sync = false;
    private TorqueWrenchUnitType unit = TorqueWrenchUnitType.N_M;
    private int targetCount = 500;
    private int tolerance = 0;
    private String initialValue = "FBA100%";
    private boolean confirmsSync = true;

    private boolean inRange;
    private ScanResult advertisement;
    private BluetoothGatt gatt;
    private Relay relay;
    private BluetoothGattCharacteristic characteristic;

    // ---------------------------------------------------------------- configuration

    /** 18 characters containing "BLE"; characters 15-16 are the catalogue's cat_no. */
    public WrenchStandIn name(String name) {
        this.name = name;
        return this;
    }

    public WrenchStandIn address(String address) {
        this.address = address;
        return this;
    }

    /** Whether the advertisement lists the customer's service UUID (else it carries no list). */
    public WrenchStandIn advertiseService(boolean advertiseService) {
        this.advertiseService = advertiseService;
        return this;
    }

    public WrenchStandIn rssi(int rssi) {
        this.rssi = rssi;
        return this;
    }

    /** A sync wrench whose frames carry the difference digit 1 to 9 (its tolerance). */
    public WrenchStandIn sync(int difference) {
        this.sync = true;
        this.tolerance = difference;
        return this;
    }

    /** The target set on the wrench, in its unit (the default is 500 counts: 50.0 N·m on a T5). */
    public WrenchStandIn target(float value) {
        this.targetCount = count(value);
        return this;
    }

    /**
     * Whether it takes a sync command and answers with its new setting frame (the default). With
     * false it lets sync commands pass unanswered and unapplied, as a wrench that does not take them.
     */
    public WrenchStandIn confirmsSync(boolean confirmsSync) {
        this.confirmsSync = confirmsSync;
        return this;
    }

    // ---------------------------------------------------------------- the wrench's side

    /**
     * Switched on near the phone: it advertises, so a scan that runs now or starts later finds it,
     * and it accepts a connection. The phone's Bluetooth is switched on first.
     */
    public WrenchStandIn inRange() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::onNewGattConnection);
        advertisement = new ScanResult(device, ScanRecord.parseFromBytes(advertisingData()), rssi, SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        scanner.addScanResult(advertisement);
        for (ScanCallback callback : scanner.getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement);
        }
        inRange = true;
        air.removeCallbacks(advertising);
        air.postDelayed(advertising, ADVERTISING_INTERVAL_MS);
        return this;
    }

    /**
     * While in range and not linked it keeps advertising, so a scan that is already running when
     * the app clears its list (it rescans on a disconnect) reports it again, as on a phone.
     */
    private final Runnable advertising = new Runnable() {
        @Override
        public void run() {
            if (!inRange) return;
            if (!isConnected()) {
                ShadowBluetoothLeScanner scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
                ScanResult now = new ScanResult(advertisement.getDevice(), advertisement.getScanRecord(), rssi, SystemClock.elapsedRealtimeNanos());
                for (ScanCallback callback : new ArrayList<>(scanner.getScanCallbacks())) {
                    callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, now);
                }
            }
            air.postDelayed(this, ADVERTISING_INTERVAL_MS);
        }
    };

    /** Taken away: it no longer advertises, and a live link drops with the supervision timeout. */
    public WrenchStandIn outOfRange() {
        inRange = false;
        if (advertisement != null) {
            ShadowBluetoothLeScanner scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
            Collection<ScanResult> results = ReflectionHelpers.getField(scanner, "scanResults");
            results.remove(advertisement);
        }
        Relay link = relay;
        if (link != null && link.connected) {
            link.connected = false;
            BluetoothGatt lost = gatt;
            air.post(() -> dropLink(() -> link.app.onConnectionStateChange(lost, GATT_CONN_TIMEOUT, BluetoothProfile.STATE_DISCONNECTED)));
        }
        return this;
    }

    /**
     * A pull: one torque frame {@code U A D +/- NNNN} per value (negative is counter-clockwise),
     * {@link #FRAME_GAP_MS} apart. A is 1 once the reading reaches the target less the tolerance.
     */
    public WrenchStandIn pull(float... values) {
        for (int i = 0; i < values.length; i++) {
            String frame = torqueFrame(values[i]);
            air.postDelayed(() -> notifyNow(frame), i * FRAME_GAP_MS);
        }
        return this;
    }

    /** The battery frame {@code FBA%03d%}. */
    public WrenchStandIn battery(int percent) {
        return send(String.format(Locale.ROOT, "FBA%03d%%", percent));
    }

    /** Sends these texts as they are, one notification each (for frames the helpers don't make). */
    public WrenchStandIn send(String... notifications) {
        for (String text : notifications) {
            air.post(() -> notifyNow(text));
        }
        return this;
    }

    // ---------------------------------------------------------------- what a test can look at

    public boolean isConnected() {
        return relay != null && relay.connected;
    }

    /** Every command the app has written, oldest first. */
    public List<byte[]> commands() {
        return new ArrayList<>(commands);
    }

    /** The target set on the wrench, in its unit. */
    public float target() {
        return new BigDecimal(targetCount).multiply(factor(unit)).floatValue();
    }

    public int tolerance() {
        return tolerance;
    }

    /** {@code U X D % NNNN}: unit digit, 0, difference digit, target in counts. */
    private String settingFrame() {
        return String.format(Locale.ROOT, "%d0%d%%%04d", unitDigit(unit), difference(), targetCount);
    }

    private String torqueFrame(float value) {
        int count = count(Math.abs(value));
        int alarm = targetCount > 0 && count * 100 >= targetCount * (100 - tolerance) ? 1 : 0;
        return String.format(Locale.ROOT, "%d%d%d%s%04d", unitDigit(unit), alarm, difference(), value < 0 ? "-" : "+", Math.min(count, 9999));
    }

    // ---------------------------------------------------------------- the link

    /** The phone called connectGatt: out of range nobody answers (the attempt times out). */
    private void onNewGattConnection(BluetoothGatt newGatt) {
        if (!inRange) return;
        ShadowBluetoothGatt shadow = Shadow.extract(newGatt);
        characteristic = new BluetoothGattCharacteristic(characteristicUuid(),
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        characteristic.setValue(initialValue.getBytes(StandardCharsets.US_ASCII));
        BluetoothGattService service = new BluetoothGattService(serviceUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(characteristic);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(characteristic);
        shadow.setRssi(rssi);
        relay = new Relay(shadow.getGattCallback());
        shadow.setGattCallback(relay);
        gatt = newGatt;
        air.post(() -> shadow.notifyConnection(address));
    }

    /**
     * Hands the link drop to the app's BLE library in the order a phone gives its results. While
     * handling the drop, the library posts ConnectionObserver.onDeviceDisconnected(reason) to the
     * main looper and, in the same call, sends the ACTION_GATT_DISCONNECTED broadcast
     * (BleDeviceManager.onServicesInvalidated). On a phone that broadcast goes through the system
     * and reaches the app's receivers after the posted callback has stored the reason, so
     * MyBleManager.onBleDisconnected reads it (link loss: hint11). Under Robolectric the broadcast
     * goes straight to the receivers' background work thread (BleBroadcastReceiver.workHandler)
     * and would be read first (reason -1). To give the phone's order, that thread is held until
     * the main looper has run what the library posted.
     */
    private void dropLink(Runnable drop) {
        Handler receivers = ReflectionHelpers.getStaticField(BleBroadcastReceiver.class, "workHandler");
        CountDownLatch delivered = new CountDownLatch(1);
        if (receivers != null) {
            receivers.post(() -> {
                try {
                    delivered.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }
        drop.run();
        air.post(delivered::countDown);
    }

    /** The app wrote a command: the wrench acts on it after the write is acknowledged. */
    private void onCommand(byte[] cmd) {
        commands.add(cmd);
        if (cmd.length == 2 && cmd[0] == 0x23 && cmd[1] == 0x40) {
            notifyNow(settingFrame());
        } else if (cmd.length == 2 && cmd[0] == 0x23 && cmd[1] == (byte) 0x80) {
            notifyNow(torqueFrame(0));
        } else if (cmd.length == 10 && cmd[0] == 0x23 && cmd[1] == 0x10 && confirmsSync) {
            int raw = (cmd[5] & 0xFF) << 8 | (cmd[7] & 0xFF);
            int eu = cmd[9] & 0xFF;
            TorqueWrenchUnitType newUnit;
            int scale;
            switch (eu & 0x0F) {
                case 1: newUnit = TorqueWrenchUnitType.KG_M; scale = 100; break;
                case 2: newUnit = TorqueWrenchUnitType.N_M; scale = 10; break;
                case 4: newUnit = TorqueWrenchUnitType.FT_LB; scale = 10; break;
                case 8: newUnit = TorqueWrenchUnitType.IN_LB; scale = 1; break;
                default: return;
            }
            unit = newUnit;
            tolerance = eu >> 4;
            targetCount = count(new BigDecimal(raw).divide(new BigDecimal(scale)).floatValue());
            notifyNow(settingFrame());
        }
    }

    /** One notification, sent only while linked and with notifications switched on by the app. */
    private void notifyNow(String text) {
        Relay link = relay;
        BluetoothGattDescriptor cccd = characteristic == null ? null : characteristic.getDescriptor(CCCD);
        if (link == null || !link.connected || cccd.getValue() == null || (cccd.getValue()[0] & 1) == 0) return;
        link.app.onCharacteristicChanged(gatt, characteristic, text.getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * The phone's stack between Robolectric's gatt shadow and the app's callback: every callback
     * is delivered later on the looper (as through the Handler the library passes to connectGatt),
     * and a write also reaches the wrench.
     */
    private final class Relay extends BluetoothGattCallback {
        final BluetoothGattCallback app;
        boolean connected;

        Relay(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            connected = newState == BluetoothProfile.STATE_CONNECTED;
            air.post(() -> app.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            air.post(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            air.post(() -> app.onCharacteristicRead(g, c, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            byte[] copy = value.clone();
            air.post(() -> app.onCharacteristicRead(g, c, copy, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] cmd = c.getValue().clone();
            air.post(() -> app.onCharacteristicWrite(g, c, status));
            air.post(() -> onCommand(cmd));
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            air.post(() -> app.onDescriptorRead(g, d, status));
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status, byte[] value) {
            air.post(() -> app.onDescriptorRead(g, d, status, value));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            air.post(() -> app.onDescriptorWrite(g, d, status));
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt g, int status) {
            air.post(() -> app.onReliableWriteCompleted(g, status));
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int value, int status) {
            air.post(() -> app.onReadRemoteRssi(g, value, status));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            air.post(() -> app.onMtuChanged(g, mtu, status));
        }

        @Override
        public void onPhyUpdate(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            air.post(() -> app.onPhyUpdate(g, txPhy, rxPhy, status));
        }

        @Override
        public void onPhyRead(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            air.post(() -> app.onPhyRead(g, txPhy, rxPhy, status));
        }

        @Override
        public void onConnectionUpdated(BluetoothGatt g, int interval, int latency, int timeout, int status) {
            air.post(() -> app.onConnectionUpdated(g, interval, latency, timeout, status));
        }

        @Override
        public void onServiceChanged(BluetoothGatt g) {
            air.post(() -> app.onServiceChanged(g));
        }
    }

    // ---------------------------------------------------------------- numbers and data

    /** Flags, the 16-bit service UUID list (if advertised) and the complete local name. */
    private byte[] advertisingData() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        if (advertiseService) {
            int uuid16 = (int) (serviceUuid().getMostSignificantBits() >>> 32);
            out.write(3);
            out.write(0x03);
            out.write(uuid16 & 0xFF);
            out.write(uuid16 >> 8 & 0xFF);
        }
        byte[] nameBytes = name.getBytes(StandardCharsets.US_ASCII);
        out.write(nameBytes.length + 1);
        out.write(0x09);
        out.write(nameBytes, 0, nameBytes.length);
        return out.toByteArray();
    }

    private int difference() {
        return sync ? Math.max(1, Math.min(9, tolerance)) : 0;
    }

    private static int unitDigit(TorqueWrenchUnitType unit) {
        switch (unit) {
            case IN_LB: return 1;
            case FT_LB: return 2;
            case KG_M: return 6;
            default: return 4;
        }
    }

    /** A value in the wrench's unit in counts of the catalogue's display step, rounded half up. */
    private int count(float value) {
        return new BigDecimal(Float.toString(value)).divide(factor(unit), 0, RoundingMode.HALF_UP).intValue();
    }

    /** The display step of this wrench's catalogue row (cat_no = name[15:17]) for a unit. */
    private BigDecimal factor(TorqueWrenchUnitType unit) {
        String field;
        switch (unit) {
            case IN_LB: field = "display_lb"; break;
            case FT_LB: field = "display_lbft"; break;
            case KG_M: field = "display_kg"; break;
            default: field = "display_n"; break;
        }
        String catNo = name.substring(15, 17);
        for (JsonElement row : data("catalog.json").getAsJsonArray()) {
            if (row.getAsJsonObject().get("cat_no").getAsString().equals(catNo)) {
                return new BigDecimal(row.getAsJsonObject().get(field).getAsString().replace(',', '.'));
            }
        }
        throw new IllegalStateException("no catalogue row for " + catNo);
    }

    /** The service of the customer the app is built for (device_sv_uuid, 16 bits). */
    private static UUID serviceUuid() {
        return UUID.fromString("0000" + customer().get("device_sv_uuid").getAsString() + "-0000-1000-8000-00805f9b34fb");
    }

    /** The torque characteristic of that customer (device_tq_uuid). */
    private static UUID characteristicUuid() {
        return UUID.fromString(customer().get("device_tq_uuid").getAsString());
    }

    private static JsonObject customer() {
        for (JsonElement element : data("customers.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("cust_no").getAsString().equals(Parameter.CUST_NO)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no customer " + Parameter.CUST_NO);
    }

    /** The API server stand-in's data, so the wrench matches what the app downloads. */
    private static JsonElement data(String file) {
        try (InputStream in = WrenchStandIn.class.getResourceAsStream("/stubs/server/" + file)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
