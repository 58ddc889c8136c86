/*
 * Defines a Room database, stored on disk as HelpTipsEntries, that holds TooltipItem help tips for
 * several screens. getDatabase returns one shared instance built under a lock and registers a
 * callback that seeds the table when the database file is first created. The callback launches
 * populateDatabase on the IO dispatcher in the caller's scope, so the seed rows arrive
 * asynchronously and may not yet be present for the earliest queries.
 */
package com.drararo.streamline3admin.common.database.helptips

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.StringArrayConverters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tooltips.HelpTipsDao
import tooltips.TooltipItem

@Database(entities = [TooltipItem::class], version = 1, exportSchema = false)
@TypeConverters(StringArrayConverters::class)
abstract class HelpTipsDatabase : RoomDatabase() {

    abstract fun getDao(): HelpTipsDao

    companion object {

        @Volatile
        private var INSTANCE: HelpTipsDatabase? = null

        /**
         * The callback captures the scope from the call that first builds the instance. Any scope
         * passed on a later call is ignored, because the cached INSTANCE is returned instead.
         */
        fun getDatabase(context: Context, scope: CoroutineScope): HelpTipsDatabase {

            return INSTANCE ?: synchronized(this) {

                //Return a actual database
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    HelpTipsDatabase::class.java,
                    "HelpTipsEntries"
                ).addCallback(HelpTipDatabaseCallback(scope)).build()

                // INSTANCE has to be assigned before the database is first opened, because the
                // onCreate callback reads it to reach the DAO.
                INSTANCE = instance

                instance

            }

        }

        /**
         * Create and pre-populate the database.
         */
        private class HelpTipDatabaseCallback(
            private val scope: CoroutineScope
        ) : Callback() {

            /**
             * Room calls onCreate only when the database file is created, not on every open, so
             * the seeding runs once unless the file is removed.
             */
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)

                // Seeding depends on INSTANCE already being set when onCreate runs. If it is still
                // null, the let block is skipped and no tips are inserted.
                INSTANCE?.let { database ->

                    scope.launch(Dispatchers.IO) {
                        // The inserts run on Dispatchers.IO inside the captured scope, so if that
                        // scope is cancelled before they finish, only some tips will have been
                        // stored.
                        populateDatabase(database.getDao())
                    }

                }

            }

        }

        /**
         * Inserts nine fixed tips through separate sequential insert calls, grouped by the screen
         * name passed as the fifth argument, with the last argument false for every tip. There is
         * no surrounding transaction, so a failure partway through keeps the tips inserted before
         * it. The More Actions and Internet Reporting tips share the same icon name but target
         * different views.
         */
        suspend fun populateDatabase(dao: HelpTipsDao) {

            //====================Help Tips for Pending Requests====================//

            //Add swipe left for approve
            dao.insert(
                TooltipItem(
                    "Swipe the row to the left to approve for the requested user or device",
                    "Swipe Left",
                    "tooltip_ic_swipeleft",
                    "rowLayout", "RequestFragments", false
                )
            )

            //Add swipe right for deny
            dao.insert(
                TooltipItem(
                    "Swipe the row to the right to deny for the requested user or device",
                    "Swipe Right",
                    "tooltip_ic_swiperight",
                    "rowLayout", "RequestFragments", false
                )
            )

            //Add more actions icon
            dao.insert(
                TooltipItem(
                    "Tap this button to see more information and action options for this request",
                    "More Actions",
                    "tooltip_ic_moreactions",
                    "menuImage", "RequestFragments", false
                )
            )

            //Add batch actions icon
            dao.insert(
                TooltipItem(
                    "Tap this button to batch process multiple requests together",
                    "Batch Actions",
                    "tooltip_ic_batch",
                    "addMultipleIcon", "RequestFragments", false
                )
            )

            //Add request note icon
            dao.insert(
                TooltipItem(
                    "This icon indicates a request note from the user",
                    "Request Note",
                    "tooltip_ic_requestnote",
                    "requestNotesIcon", "RequestFragments", false
                )
            )

            //====================Help Tips for Critical Alert View====================//

            //Add alert badge icon
            dao.insert(
                TooltipItem(
                    "Tap this code to view details about this type of alert",
                    "Alert Badge",
                    "number_round",
                    "alertCodeText", "CriticalAlerts", false
                )
            )

            //====================Help Tips for User List====================//

            //Add new user icon
            dao.insert(
                TooltipItem(
                    "Tap this button to add a new user",
                    "Add User",
                    "tooltip_ic_adduser",
                    "addNewUserCard", "UserListFragment", false
                )
            )

            //====================Help Tips for Student Profiles====================//

            //Add screen captures icon
            dao.insert(
                TooltipItem(
                    "Tap this button to view screen captures for this student",
                    "View Screen Captures",
                    "ic_students_hint_icon",
                    "studentTypeIcon", "StudentsFragments", false
                )
            )

            //Add more options icon
            dao.insert(
                TooltipItem(
                    "Tap this button to view the website report and search history for this student",
                    "Internet Reporting",
                    "tooltip_ic_moreactions",
                    "moreOverflowView", "StudentsFragments", false
                )
            )

        }

    }

}
