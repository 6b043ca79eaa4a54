/*
 * Opens the database that DbModule provides on the Robolectric application before each test and
 * closes it afterwards. The tests round-trip drafts and cities through their DAOs and read back
 * what the draft and city screens store.
 */
package com.zaldeto.db

import com.zaldeto.AppTestRunner
import com.zaldeto.model.response.Child
import com.zaldeto.model.response.ChildArea
import com.zaldeto.model.response.CityEntity
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.model.response.ProductEntity
import com.zaldeto.model.response.PublishDraftEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The draft jobs (J26, J27) and the city picker rest on these DAOs of the app's database. */
@RunWith(AppTestRunner::class)
class XhjDatabaseTest {
    private lateinit var db: XhjDatabase

    @Before
    fun open() {
        db = DbModule().provideXhjDatabase(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() = db.close()

    @Test
    fun draftIsStoredUpdatedAndRemoved() = runBlocking {
        val dao = db.publishDraftDao()
        // The draft fills a list, a nested entity, a list of entities, a map and format, so the
        // equality check covers how each field is stored and read back.
        val draft = PublishDraftEntity(
            userId = "7", title = "Which vintage?", images = mutableListOf("a.png", "b.png"),
            productResponse = ProductEntity(id = 3, price = "99"),
            topic = mutableListOf(HotTopicEntity(id = 5, title = "Bordeaux")),
            mInsertedImages = hashMapOf(1L to "a.png"), format = 2
        )
        dao.insertDraft(draft)

        val stored = dao.getCurrentDraft("7")
        assertEquals(draft, stored)

        // copy keeps the stored indexId, the same value the later remove uses.
        dao.updateDraft(stored.copy(title = "Which year?"))
        assertEquals("Which year?", dao.getCurrentDraft("7").title)

        // The index id comes from the read-back row; remove leaves nothing for user "7".
        dao.remove(stored.indexId!!)
        assertNull(dao.getCurrentDraft("7"))
    }

    @Test
    fun anEmptyImageListReadsBackAsNull() {
        val dao = db.publishDraftDao()
        // An empty image list is stored, yet it is read back as null, not as an empty list.
        dao.insertDraft(PublishDraftEntity(userId = "7", images = mutableListOf()))
        assertNull(dao.getCurrentDraft("7").images)
    }

    @Test
    fun citiesKeepTheirAreasAndAreReplacedByCityId() = runBlocking {
        val dao = db.cityDao()
        val areas = listOf(Child(11, listOf(ChildArea(111, "Xuhui", 11)), "Shanghai", 1))
        dao.insertCity(listOf(CityEntity(areas, 1, "Shanghai", 0)))
        // A second city with the same id 1 and a new name; the checks below expect one row with
        // the new name, so the second insert replaces the first.
        dao.insertCity(listOf(CityEntity(areas, 1, "Shanghai City", 0)))

        val cities = dao.getCity()!!
        assertEquals(1, cities.size)
        assertEquals("Shanghai City", cities[0].name)
        // The nested areas survive storage: city 1's child 11 still holds area 111, "Xuhui".
        assertEquals("Xuhui", cities[0].child[0].child[0].name)
    }
}
