/*
 * Shows contacts in a RecyclerView, taking each row's name from the string list and its number
 * from the ContactItem at the same index, and supports letter-based fast scrolling through
 * SectionIndexer. Each bind writes that row's index, item and phone number into the adapter's
 * public fields, so those fields hold whichever row was bound most recently. A tap on a row goes
 * through ContactViewHolder to the listener given to setListener, along with the row's adapter
 * position. getSections must run before getPositionForSection, because it builds the position list
 * that method reads.
 */
package com.calritor.find.my.mobile.alarm.sound.adapter

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calritor.find.my.mobile.alarm.sound.R
import app.history.ContactItem
import java.util.Locale

/**
 * Both lists must be non-null, because init dereferences each with !! to log its size and a null
 * list throws at construction.
 */
class ContactListAdapter(context: Context, contacts: List<String>?, contactItems: ArrayList<ContactItem>?) :
    RecyclerView.Adapter<ContactListAdapter.ContactViewHolder>(), SectionIndexer {
    var context: Context
    var clickListener: ContactClickListener? = null
    var phoneNumber: String? = null
    private val contacts: List<String>?
    var contactItems: ArrayList<ContactItem>? = null
    /**
     * Overwritten on every bind, so it tracks the last row bound, not a tapped or selected row.
     */
    var position = 0
    var selectedItem: ContactItem? = null
    /**
     * Holds the first index of each section and stays null until getSections has run once.
     */
    private var sectionPositions: ArrayList<Int>? = null
    private fun deleteContact(rawID: Long) {
        val contentResolver = context.getContentResolver()
        val selection = ContactsContract.Contacts._ID + "=" + rawID
        val c = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, selection, null, null)
        while (c!!.moveToNext()) {
            try {
                val lookupKey = c.getString(c.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY))
                val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey)
                contentResolver.delete(uri, selection, null)
            } catch (e: Exception) {
                println(e.stackTrace)
            }
        }
    }

    /**
     * The name list and the item list are read with the same index, so they must be in the same
     * order; any exception here, such as a shorter item list, is caught and printed, which leaves
     * that row's number unset.
     */
    override fun onBindViewHolder(holder: ContactViewHolder, i: Int) {
        try {
            // A holder marked not recyclable is not reused for another position, so no row shows
            // text left over from a different contact.
            holder.setIsRecyclable(false)
            Log.e("tv_name", "RecyclerAdapter-->" + contacts!![i])
            holder.nameView.setText(contacts[i])
            position = i
            selectedItem = contactItems?.get(i)
            holder.numberView.setText(selectedItem!!.number)
            phoneNumber = selectedItem!!.phoneNumber
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val layoutInflater = LayoutInflater.from(parent.getContext())
        val view: View = layoutInflater.inflate(R.layout.contact_list_item, parent, false)
        return ContactViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The row count follows only the name list, so every name needs an item at the same index.
        return if (contacts == null) 0 else contacts.size
    }

    // One section per distinct upper-cased first letter, remembering where it first appears
    override fun getSections(): Array<String> {
        val sections: MutableList<String> = ArrayList(26)
        sectionPositions = ArrayList(26)
        var i = 0
        val size: Int = contacts!!.size
        while (i < size) {
            // For example, ["anna", "Bob", "alex", "carl"] gives sections A, B and C at positions
            // 0, 1 and 3; "alex" adds nothing because A already exists. Positions line up with the
            // letters only if the list is sorted by first letter. An empty name throws on [0].
            val section = contacts[i][0].toString().uppercase(Locale.getDefault())
            if (!sections.contains(section)) {
                sections.add(section)
                sectionPositions!!.add(i)
            }
            i++
        }
        return sections.toTypedArray()
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        // sectionIndex indexes the array returned by the most recent getSections call.
        return sectionPositions!![sectionIndex]
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    inner class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView
        var layoutContact: LinearLayout
        var mainLayout: LinearLayout
        var nameView: TextView
        var numberView: TextView

        init {
            nameView = itemView.findViewById(R.id.name)
            layoutContact = itemView.findViewById(R.id.layoutcontact)
            numberView = itemView.findViewById(R.id.number)
            imageView = itemView.findViewById(R.id.contactimage)
            mainLayout = itemView.findViewById(R.id.rl_main)
            // The listener must be set before the first tap, because the !! throws if it is null.
            layoutContact.setOnClickListener { view ->
                clickListener!!.onItemClick(view, adapterPosition)
            }
        }
    }

    interface ContactClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    fun setListener(clickListener: ContactClickListener?) {
        this.clickListener = clickListener
    }

    init {
        this.context = context
        this.contacts = contacts
        this.contactItems = contactItems
        Log.e("RecyclerViewAdapter: ", "" + contacts!!.size)
        Log.e("RecyclerViewAdapter: ", "" + contactItems!!.size)
    }
}
