/*
 * Writes byte arrays, streams and zip archives into named subdirectories of the app cache or
 * external files directory, and inspects database files under the device data directory. Public
 * creators pick a base directory from the Context and pass it to private helpers that create the
 * subdirectory, write the file and return it. The database functions build their paths with
 * createDBPath and resolve them against Environment.getDataDirectory(). Every member lives in the
 * companion object, so callers use FileUtils without an instance.
 */
package io.dradazo.core.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class FileUtils {
    companion object {
        @Throws(IOException::class)
        private fun createFile(
            systemFile: File,
            dirName: String,
            nameWithExtension: String,
            content: ByteArray
        ): File {
            val path = File(systemFile, dirName)
            // The result of mkdirs is not checked; if the directory cannot be made, the write
            // below fails with an IOException instead.
            path.mkdirs()

            val file = File(path, nameWithExtension)
            // Deleting first makes appendBytes write the content from scratch rather than adding
            // to an older file of the same name.
            if (file.exists()) file.delete()
            file.appendBytes(content)

            return file
        }

        private fun createFileByInputStream(
            systemFile: File,
            dirName: String,
            nameWithExtension: String,
            inputStream: InputStream
        ): File {
            val path = File(systemFile, dirName)
            path.mkdirs()

            val file = File(path, nameWithExtension)
            // use closes both streams, including the caller's inputStream, even when a read or
            // write throws; an existing file is truncated by FileOutputStream.
            inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var bytesRead = input.read(buffer)
                    // read returns -1 at end of stream, which ends the loop; a read of 0 bytes
                    // writes nothing and reads again.
                    while (bytesRead >= 0) {
                        output.write(buffer, 0, bytesRead)
                        bytesRead = input.read(buffer)
                    }
                }
            }

            return file
        }

        @Throws(IOException::class)
        private fun createZip(
            systemFile: File,
            dir: String,
            zipFileName: String,
            contentFileNames: List<String>,
            contents: List<ByteArray>
        ): File {
            // 在 systemFile 目录下创建 dir 目录
            val contentDirectory = File(systemFile, dir)
            contentDirectory.mkdirs()
            val filePath = File(contentDirectory, zipFileName)

            // 删除 filePath 文件
            if (filePath.exists()) filePath.delete()

            val fos = FileOutputStream(filePath)
            fos.use {
                val zipOut = ZipOutputStream(fos)
                zipOut.use {
                    // Names and contents are paired by index: extra contents are ignored, too few
                    // throw IndexOutOfBoundsException, and a repeated name makes putNextEntry
                    // throw ZipException.
                    contentFileNames.forEachIndexed { index, fileName ->
                        // 添加文件到zip文件中
                        zipOut.putNextEntry(ZipEntry(fileName))
                        zipOut.write(contents[index])
                        zipOut.closeEntry()
                    }
                }
            }
            return filePath
        }

        /**
         * create file in cache dir
         * @param context the Android Context
         * @param dir the dir name
         * @param name the file name
         * @param content the content to write in the file
         * @return the created file
         */
        @Throws(IOException::class)
        fun createCacheFile(
            context: Context,
            dir: String,
            name: String,
            content: ByteArray
        ): File {
            return createFile(context.cacheDir, dir, name, content)
        }

        /**
         * create Zip file in cacheDir.
         * @param context the Android Context
         * @param dir the dir name
         * @param name the zip file name
         * @param contentFileNames the file names list to write in zip file
         * @param contents the file contents
         * @return File the created zip file
         */
        @Throws(IOException::class)
        fun createCacheZip(
            context: Context,
            dir: String,
            name: String,
            contentFileNames: List<String>,
            contents: List<ByteArray>
        ): File {
            return createZip(context.cacheDir, dir, name, contentFileNames, contents)
        }

        /**
         * create file in external files directory
         * @param context the Android Context
         * @param dir the dir name
         * @param name the file name
         * @param content the content to write in the file
         * @return the created file
         */
        @Throws(IOException::class)
        fun createExternalFile(
            context: Context,
            dir: String,
            name: String,
            content: ByteArray
        ): File {
            // getExternalFilesDir returns null when shared storage is unavailable; this turns that
            // into a FileNotFoundException, an IOException.
            val systemFile = context.getExternalFilesDir(null)
                ?: throw FileNotFoundException("External File Error")

            return createFile(systemFile, dir, name, content)
        }

        private fun createDBPath(fileName: String? = null, packageName: String): String {
            // Example: name app.db with package pkg gives /data/pkg/databases/app.db, and no name
            // gives the databases directory; the result is then resolved under the data directory.
            return when (fileName != null) {
                true -> "/data/$packageName/databases/$fileName"
                else -> "/data/$packageName/databases"
            }
        }

        fun getDataBaseSize(name: String, appPackage: String): Long? {
            return try {
                // Returns null both for a missing file and for any exception, such as a
                // SecurityException, so callers cannot tell these cases apart.
                File(Environment.getDataDirectory(), createDBPath(name, appPackage)).run {
                    if (exists()) length()
                    else null
                }
            } catch (e: Exception) {
                null
            }
        }

        fun getParentDatabaseFile(packageName: String): List<String> {
            val path = File(Environment.getDataDirectory(), createDBPath(packageName = packageName))
            // listFiles returns null when the path is not a readable directory, and orEmpty turns
            // that into an empty list.
            return path.listFiles()?.map { it.name }.orEmpty()
        }

        @Throws(IOException::class)
        fun readDatabaseFile(fileName: String, packageName: String): ByteArray {
            val file = File(Environment.getDataDirectory(), createDBPath(fileName, packageName))
            // A missing file has length 0, but opening it below still throws
            // FileNotFoundException.
            val content = ByteArray(file.length().toInt())
            FileInputStream(file).let {
                it.read(content)
                it.close()
            }

            return content
        }

        fun validateDatabaseFile(fileName: String, packageName: String): Boolean {
            File(Environment.getDataDirectory(), createDBPath(fileName, packageName)).let {
                // A directory with that name does not count.
                return it.exists() && it.isFile
            }
        }

        fun validateDatabaseFiles(fileNames: List<String>, packageName: String): Boolean {
            val dataDirectory = Environment.getDataDirectory()
            // Returns false at the first missing or non-file name; an empty list gives true.
            fileNames.forEach {
                File(dataDirectory, createDBPath(it, packageName)).let { file ->
                    if (!file.exists() || !file.isFile)
                        return false
                }
            }

            return true
        }

        fun createCacheFile(
            context: Context,
            dir: String,
            name: String,
            inputStream: InputStream
        ): File {
            // Overwrites any existing file and closes the given stream once it has been copied.
            return createFileByInputStream(context.cacheDir, dir, name, inputStream)
        }
    }
}
