package com.mimevia.ktoto.sporttoto;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.util.Log;

import com.mimevia.ktoto.util.SeedEncrpt;

import java.util.Arrays;

public class BetSlipService extends HostApduService {

    private static final String TAG = "BetSlipService";

    // AID for our service (must be the same on the terminal)
    private static final String SAMPLE_LOYALTY_CARD_AID = "4B544F544F2E6D2E626574736C6970";

    private static final String SELECT_APDU_HEADER = "00A40400";

    private static final String READ_BINARY = "00B0800100";

    private static final String READ_BINARY_RESPONSE = "012E0000320030202020202020000000000000000000000000333532303030202020100000008000000000000000B2AB";

    private static final String WRITE_BINARY = "00D08001";

    // "OK" status word sent in response to SELECT AID command (0x9000)
    private static final byte[] SELECT_OK_SW = HexStringToByteArray("9000");

    // "UNKNOWN" status word sent in response to invalid APDU command (0x0000)
    private static final byte[] UNKNOWN_CMD_SW = HexStringToByteArray("0000");

    private static final byte[] SELECT_APDU = BuildSelectApdu(SAMPLE_LOYALTY_CARD_AID);

    private static final byte[] READ_BINARY_APDU = HexStringToByteArray(READ_BINARY);

    private static final byte[] WRITE_BINARY_APDU = HexStringToByteArray(WRITE_BINARY);

    private static final byte[] READ_BINART_RESPONSE_APDU = HexStringToByteArray(READ_BINARY_RESPONSE);

    private Cursor keyCur;
    public static String IsData="01";
    static int C1 = 0x0001;
    static int C2 = 0x0001;
    static int KEY = 32357;	//key

    byte d_length;
    int nLen;
    int blockStart;
    int blockEnd;
    byte[] us_key;
    byte[] dummy_result;

    byte[] b_msg ;

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {

        Log.i(TAG, "Received APDU: " + ByteArrayToHexString(commandApdu));

        // If the APDU matches the SELECT ID command for this service,
        // send the stored data flag, followed by a SELECT_OK status trailer (0x9000)
        byte[] temp = Arrays.copyOf(commandApdu, 4);
        String strMessage = "";


        if (Arrays.equals(SELECT_APDU, commandApdu)) { //데이터유무가입이면?
            strMessage = OddsStorage.GetIsData(this);
            if (strMessage.equals("00")) return null;
            byte[] ddata = HexStringToByteArray(strMessage);
            Log.i(TAG, "Is Data: " + ByteArrayToHexString(ConcatArrays(ddata, SELECT_OK_SW)));
            return ConcatArrays(ddata, SELECT_OK_SW);
        }
         else if(Arrays.equals(READ_BINARY_APDU, commandApdu)){ // READ BINARY command (00B0800100)
            strMessage = OddsStorage.GetIsData(this);
            if(strMessage.equals("00")){
                Intent intent = new Intent();
                intent.setAction("register");
                intent.putExtra("RECEIVE","Error");
                sendBroadcast(intent);

            }else {
                byte[] bb_msg;
                byte[] baSndBody;
                byte[] baRcvBody;
                int[] i_msg;

                OddsStorage.SetIsData(getApplicationContext(), strMessage);

                String odds = OddsStorage.GetOdds(this);
                String[] splitOdds = odds.split(",");
                i_msg = new int[splitOdds.length];
                b_msg = new byte[splitOdds.length];

                for(int i =0;i<splitOdds.length;i++){
                    Log.d("i_msg11", String.valueOf(splitOdds[i]));
                    i_msg[i] = Integer.parseInt(splitOdds[i],16);
                    b_msg[i] = (byte)( i_msg[i] & 0xff) ;
                    Log.d("i_msg", String.valueOf(i));
                }

                d_length = (byte) ( b_msg.length & 0xff);
                nLen = b_msg.length;
                int no = 16;
                int ban = nLen/no;
                int dat = nLen - (ban*no);
                int chk = 0; // set once a block runs past the end of the data
                nLen = nLen + (no-dat);

                // encrypted output, padded to whole 16-byte blocks
                bb_msg = new byte[nLen];
                blockStart = 0;
                blockEnd = blockStart + no;

                nLen = b_msg.length;
                SeedEncrpt shid = new SeedEncrpt();

                while((b_msg.length > blockStart)||(b_msg.length%16 == 0)){
                    baRcvBody = new byte[no];
                    for(int i = 0; blockStart < blockEnd; blockStart++){
                        if(b_msg.length > blockStart){
                            baRcvBody[i] = b_msg[blockStart];
                        }
                        else{
                            chk = 1;
                        }
                        Log.d("bb_msg[" + blockStart+"]", String.valueOf(baRcvBody[i]));
                        i++;
                    }
                    blockStart -= 16;

                    us_key = keyDB();
                    baSndBody = shid.encrptSeed(us_key,baRcvBody);
                    for(int i=0; blockStart<blockEnd; blockStart++){
                        bb_msg[blockStart] = baSndBody[i];
                        i++;
                    }
                    blockEnd = blockEnd + no;

                    if(chk == 1){
                            // 0x00, data length, then the encrypted blocks
                            dummy_result = new byte[bb_msg.length+2];
                            for(int cnt = 0; cnt < dummy_result.length; cnt++){
                                if(cnt == 0) {
                                    dummy_result[cnt] = 0x00;
                                }
                                else if(cnt == 1){
                                    dummy_result[cnt] = d_length;
                                }
                                else {
                                    dummy_result[cnt] = bb_msg[cnt - 2];
                                }
                            }

                        strMessage = ByteArrayToHexString(dummy_result);
                        byte[] databy = HexStringToByteArray(strMessage);
                        Log.d("strMessage4",ByteArrayToHexString(ConcatArrays(databy,SELECT_OK_SW)));

                        Intent intent = new Intent();
                        intent.setAction("register");
                        intent.putExtra("RECEIVE","OK");
                        sendBroadcast(intent);
                        break;//여기서빠져나가야함
                    }

                }

            }
            return ConcatArrays(HexStringToByteArray(strMessage), SELECT_OK_SW);
        }else if(Arrays.equals(WRITE_BINARY_APDU, temp)){

            String wr_message = "4F4B";
            Log.i(TAG, "WRITE_BINARY_APDU: " + ByteArrayToHexString(ConcatArrays(HexStringToByteArray(wr_message), SELECT_OK_SW)));

            byte[] ddata = HexStringToByteArray(wr_message);

            Intent intent = new Intent();
            intent.setAction("register");
            intent.putExtra("RECEIVE","OK");
            sendBroadcast(intent);

            return ConcatArrays(ddata, SELECT_OK_SW);
        }

        return UNKNOWN_CMD_SW;
    }

    public byte[] keyDB() {
        byte[] baUsKey;

        SQLiteDatabase db = null;
        try{

            db = openOrCreateDatabase(
                    "uskey.db",
                    MODE_PRIVATE,
                    null);

            keyCur = db.rawQuery("select * from uskey;",null);
        }catch(SQLiteException e){
            Log.d("cartInit",e.toString() );
        }
        try {
            keyCur.moveToFirst();
            baUsKey = HexStringToByteArray(keyCur.getString(keyCur.getColumnIndex("type_result")));
        } finally {
            keyCur.close();
            if (db != null) db.close();
        }
        Decrypt(baUsKey,baUsKey);


        return baUsKey;
    }

    @Override
    public void onDeactivated(int reason) {
        if (reason == DEACTIVATION_LINK_LOSS) {
            Log.i(TAG, "DEACTIVATION_LINK_LOSS = " + reason);
        } else if (reason == DEACTIVATION_DESELECTED) {
            Log.i(TAG, "DEACTIVATION_DESELECTED = " + reason);
        }
    }

    /**
     * Build APDU for SELECT AID command. This command indicates which service a reader is
     * interested in communicating with. See ISO 7816-4.
     *
     * @param aid Application ID (AID) to select
     * @return APDU for SELECT AID command
     */
    public static byte[] BuildSelectApdu(String aid) {
        // Format: [CLASS | INSTRUCTION | PARAMETER 1 | PARAMETER 2 | LENGTH | DATA]
        String apdu = SELECT_APDU_HEADER + String.format("%02X", aid.length() / 2) + aid;
        // end of transaction instruction
        apdu = apdu + "00";
        return HexStringToByteArray(apdu);
    }

    /**
     * Utility method to convert a byte array to a hexadecimal string.
     *
     * @param bytes Bytes to convert
     * @return String, containing hexadecimal representation.
     */
    public static String ByteArrayToHexString(byte[] bytes) {
        final char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for (int j = 0; j < bytes.length; j++) {
            v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Utility method to convert a hexadecimal string to a byte string.
     *
     * <p>Behavior with input strings containing non-hexadecimal characters is undefined.
     *
     * @param s String containing hexadecimal characters to convert
     * @return Byte array generated from input
     * @throws IllegalArgumentException if input length is incorrect
     */
    public static byte[] HexStringToByteArray(String s) throws IllegalArgumentException {
        int len = s.length();
        if (len % 2 == 1) {
            throw new IllegalArgumentException("Hex string must have even number of characters");
        }
        byte[] data = new byte[len / 2]; // Allocate 1 byte per 2 hex characters
        for (int i = 0; i < len; i += 2) {
            // Convert each character into a integer (base-16), then bit-shift into place
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    //key 를 디코딩한는 부분입니다.
    public boolean Decrypt(byte[] src, byte[] dest)
    {
        int i;
        int key = KEY;
        int c1 = C1;
        int c2 = C2;
        byte cipher;
        byte plain;

        for(i=0; i<src.length; i++){
            cipher = src[i];
            plain = (byte) (src[i] ^ (byte)(key >> 8));
            key = (int) ((cipher + key) * c1 + c2);
            dest[i] = plain;
        }
        return true;
    }

    public static byte[] ConcatArrays(byte[] first, byte[]... rest) {
        int totalLength = first.length;
        for (byte[] array : rest) {
            totalLength += array.length;
        }
        byte[] result = Arrays.copyOf(first, totalLength);
        int offset = first.length;
        for (byte[] array : rest) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        Log.d("resut_conect", Arrays.toString(result));
        return result;
    }
}
