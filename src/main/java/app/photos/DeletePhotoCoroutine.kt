/*
 * Deletes one photo as a two-argument suspend lambda: invoke builds a fresh instance through
 * create, which copies dao and photo, and runs invokeSuspend on it. The DAO deletion by id is
 * awaited first, and the file at the photo's local path is deleted only once that completes,
 * either at once or on resumption.
 */
package app.photos

import com.jalvedex.app.data.local.db.dao.PhotosDao
import com.jalvedex.app.data.local.entity.Photo

import java.io.File
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Removes the photo row, then its local file.
class DeletePhotoCoroutine(
    val dao: PhotosDao,
    val photo: Photo,
    completion: Q4.c_2?,
) : S4.j_2(2, completion), b5.n_2<Any?, Any?, Any?> {
    /**
     * 0 before the DAO call and 1 after it has been started; resuming with any other value throws.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Q4.c_2): Q4.c_2 {
        return DeletePhotoCoroutine(this.dao, photo, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Q4.c_2) as DeletePhotoCoroutine).invokeSuspend(M4.G.a)
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = R4.a_2.COROUTINE_SUSPENDED
        val step = this.label
        val target = this.photo
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            H2.a_2.M(result)
        } else {
            H2.a_2.M(result)
            val id = target.id
            // Set before the call so that a resumption lands in the step-1 branch and goes on to
            // the file deletion.
            this.label = 1
            if ((suspend { this.dao.deleteById(id) }).startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Unit>) === suspended) {
                return suspended
            }
        }
        // File.delete returns false instead of throwing when nothing is at the path, and that
        // result is ignored.
        File(target.cheminLocal).delete()
        return M4.G.a
    }
}
