package com.mimevia.ktoto.util;

import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.params.KeyParameter;

/*
 * SEED-128 block encryption for the slip sent to the terminal (BetSlipService).
 */
public class SeedEncrpt {

	/**
	 * Encrypts one 16-byte block with a 16-byte key (no IV, no padding).
	 */
	public byte[] encrptSeed(byte[] key, byte[] block){
		SEEDEngine engine = new SEEDEngine();
		engine.init(true, new KeyParameter(key));
		byte[] out = new byte[engine.getBlockSize()];
		engine.processBlock(block, 0, out, 0);
		return out;
	}
}
