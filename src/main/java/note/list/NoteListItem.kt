/*
 * Adds nothing beyond ActivityContextProvider; it serves as the type of a note list item.
 */
package note.list

import app.ui.base2.ActivityContextProvider

interface NoteListItem : ActivityContextProvider
