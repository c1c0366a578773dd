package o;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

/**
 * A class that is able to return the central directory CRC of a zip file.
 * <p> Implementation wise, this class works on the centralDirectoryOffset and reads
 * all of central directory data in order to compute a crc32 value over it.
 * </p>
 */
final class ZipCentralDirectoryCrc
{
    static class EocdInfo
    {
        long size;
        long centralDirectoryOffset;
    }


    /**
     * Returns the CRC-32 of the central directory bytes, a value from 0 to 2^32-1. An empty
     * directory gives the CRC of no bytes.
     */
    static long crcOf(File zipFilePath) throws IOException
    {
        RandomAccessFile raf = new RandomAccessFile(zipFilePath, "r");
        try
        {
            long length = raf.length();

            // find end of central directory
            long eocdOffset = length - 22;
            // 22 bytes is the smallest end record, one with no trailing comment.
            if (eocdOffset < 0)
            {
                throw new ZipException("File too short to be a zip file: " + raf.length());
            }

            // search backwards at most 65536 bytes before the last possible record position
            long stop = ((eocdOffset > 65536) ? eocdOffset - 65536 : 0);
            // readInt is big-endian while ZIP fields are little-endian, so the expected value is
            // byte-swapped once here instead of on every read.
            int endSigAsInt = Integer.reverseBytes(101010256);
            do
            {
                raf.seek(eocdOffset);
                if (raf.readInt() == endSigAsInt)
                {
                    break;
                }

                eocdOffset--;
            }
            while (eocdOffset >= stop);

            if (eocdOffset < stop)
            {
                throw new ZipException("End Of Central Directory signature not found");
            }

            final EocdInfo endInfo = new EocdInfo();

            // skipping diskNumber:short, diskWithCentralDir:short, numEntries:short and numEntriesOnSameDisk:short.
            raf.skipBytes(2);
            raf.skipBytes(2);
            raf.skipBytes(2);
            raf.skipBytes(2);
            // These are unsigned 32-bit little-endian values, masked so that values above 2^31
            // stay positive.
            endInfo.size = Integer.reverseBytes(raf.readInt()) & 0xffffffffl;
            endInfo.centralDirectoryOffset = Integer.reverseBytes(raf.readInt()) & 0xffffffffl;

            final CRC32 currentCrc = new CRC32();
            final int  buffSize = 16 * 1024;
            long remaining = endInfo.size;
            raf.seek(endInfo.centralDirectoryOffset);
            final byte[] buffer = new byte[buffSize];
            // Reading stops at the recorded size even if more bytes follow. A file ending early
            // stops the loop at -1.
            int read = raf.read(buffer, 0, (int) Math.min(buffSize, remaining));
            while (read != -1)
            {
                currentCrc.update(buffer, 0, read);

                remaining -= read;
                if (remaining == 0)
                {
                    break;
                }

                read = raf.read(buffer, 0, (int) Math.min(buffSize, remaining));
            }

            return currentCrc.getValue();

        }
        finally
        {
            raf.close();
        }
    }
}
