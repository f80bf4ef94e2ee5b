// Stands in for Android's media store provider (authority "media", MediaStore.Images), which Robolectric
// lacks: rows in SQLite (values bound as parameters), the image bytes in files on disk under the external
// storage folder. Answers insert, query, update, delete and openFile as app/media's repositories call them,
// tells the resolver's observers of each change, and answers MediaStore.createDeleteRequest with the
// system's confirm (a PendingIntent; the host's `media:allow|deny` step answers it, see RunApp).
// Installed by RunApp (and so by the tests) with Robolectric.setupContentProvider.
package zenvetec.mirror.host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Images.ImageColumns
import java.io.File
import java.io.FileNotFoundException

class MediaStoreProvider : ContentProvider() {
    private val db: SQLiteDatabase by lazy {
        object : SQLiteOpenHelper(context, null, null, 1) {
            override fun onCreate(db: SQLiteDatabase) = db.execSQL(
                "CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, mime_type TEXT, " +
                    "date_added INTEGER, _size INTEGER, width INTEGER, height INTEGER, _data TEXT, relative_path TEXT, " +
                    "is_pending INTEGER NOT NULL DEFAULT 0, description TEXT)"
            )

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }.writableDatabase
    }

    override fun onCreate() = true

    override fun getType(uri: Uri): String? = query(uri, arrayOf(ImageColumns.MIME_TYPE), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null }

    /** A row is given a file path from its relative_path and name when the caller gives none (API 29+). */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values ?: ContentValues())
        if (row.getAsString(ImageColumns.DATA) == null) {
            val folder = row.getAsString(ImageColumns.RELATIVE_PATH) ?: "Pictures"
            row.put(ImageColumns.DATA, File(File(Environment.getExternalStorageDirectory(), folder), row.getAsString(ImageColumns.DISPLAY_NAME)).path)
        }
        return ContentUris.withAppendedId(uri, db.insertOrThrow("images", null, row)).also { changed(it) }
    }

    /** Pending rows are left out, as the media store does by default. */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor? {
        // No thumbnails are kept (MediaStore.Images.Thumbnails): readers such as Glide then read the image itself.
        if ("thumbnails" in uri.pathSegments) return android.database.MatrixCursor(projection ?: arrayOf())
        val (where, whereArgs) = where(uri, selection, args)
        return db.query("images", projection, "is_pending = 0" + (where?.let { " AND ($it)" } ?: ""), whereArgs, null, null, sortOrder)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        val (where, whereArgs) = where(uri, selection, args)
        return db.update("images", values, where, whereArgs).also { changed(uri) }
    }

    /** Deletes the rows and their files. */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val (where, whereArgs) = where(uri, selection, args)
        db.query("images", arrayOf(ImageColumns.DATA), where, whereArgs, null, null, null).use {
            while (it.moveToNext()) it.getString(0)?.let { path -> File(path).delete() }
        }
        return db.delete("images", where, whereArgs).also { changed(uri) }
    }

    private fun changed(uri: Uri) = context!!.contentResolver.notifyChange(uri, null)

    /** A delete request: the system's confirm screen, started by the PendingIntent, with the items' uris as its clip data. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method != "create_delete_request") return null
        val confirm = Intent(method).setClassName("com.android.providers.media", "com.android.providers.media.PermissionActivity")
            .putExtras(extras ?: Bundle()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return Bundle().apply { putParcelable("result", PendingIntent.getActivity(context, 0, confirm, PendingIntent.FLAG_IMMUTABLE)) }
    }

    /** Opens the row's file; writing creates it and its folder. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val (where, whereArgs) = where(uri, null, null)
        val path = db.query("images", arrayOf(ImageColumns.DATA), where, whereArgs, null, null, null)
            .use { if (it.moveToFirst()) it.getString(0) else null } ?: throw FileNotFoundException("No item at $uri")
        val file = File(path)
        if (mode.contains('w')) file.parentFile?.mkdirs()
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    /** An item uri (…/media/ID) narrows the selection to that row. */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> {
        val id = uri.lastPathSegment?.toLongOrNull() ?: return selection to args
        return listOfNotNull("_id = ?", selection?.let { "($it)" }).joinToString(" AND ") to arrayOf(id.toString(), *args.orEmpty())
    }
}
