/*
 * Compresses and decompresses whole byte arrays in memory in gzip format, copying through a
 * 4096-byte buffer. Each method builds its streams inside try, returns the collected bytes, and
 * closes every stream in finally, swallowing close failures, including the NullPointerException
 * raised for a stream never created. Other stream errors, such as input that is not gzip, reach
 * the caller as IOException.
 */
package app.camerax.pigeon;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public abstract class GzipCodec {
    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayInputStream bais = null;
        ByteArrayOutputStream baos = null;
        GZIPOutputStream zipos = null;
        try {

            //定义ByteArrayInputStream对象用于读取目标byte数组
            bais = new ByteArrayInputStream(data);

            //定义ByteArrayOutputStream对象用于存储压缩后的byte[]数组
            baos = new ByteArrayOutputStream();

            //定义GZIPOutputStream对象对数据进行压缩同时将压缩后的数据写入到baos中
            zipos = new GZIPOutputStream(baos);

            //循环读取原始数据并写入压缩流中
            byte[] buffer = new byte[4096];
            int len;
            // An empty input skips the loop, yet finish still emits a complete gzip header and
            // trailer.
            while ((len = bais.read(buffer)) != -1) {
                zipos.write(buffer, 0, len);
            }
            zipos.flush();

            //完成对原始数据的压缩
            zipos.finish();

            //获取压缩后的数据
            return baos.toByteArray();

        }finally {
            try {
                bais.close();
            }catch (Exception e){
                //ignore
            }
            try {
                baos.close();
            }catch (Exception e){
                //ignore
            }
            try {
                zipos.close();
            }catch (Exception e){
                //ignore
            }
        }
    }

    public static byte[] decompress(byte[] data) throws IOException {

        ByteArrayOutputStream baos = null;
        GZIPInputStream zipis = null;
        ByteArrayInputStream bais = null;
        try {

            bais = new ByteArrayInputStream(data);
            // The constructor reads the gzip header at once, so non-gzip data fails here before
            // baos exists.
            zipis = new GZIPInputStream(bais);
            byte[] buffer = new byte[4096];
            int offset = - 1;
            baos = new ByteArrayOutputStream();
            // Copies only the count read each time, since the last read usually fills the buffer
            // partly.
            while ((offset = zipis.read(buffer,0, 4096)) != -1) {
                baos.write(buffer, 0, offset);
            }

            baos.flush();

            return baos.toByteArray();

        }finally {
            try {
                baos.close();
            }catch (Exception e){
                //ignore
            }
            try {
                zipis.close();
            }catch (Exception e){
                //ignore
            }
            try {
                bais.close();
            }catch (Exception e){
                //ignore
            }
        }


    }
}
