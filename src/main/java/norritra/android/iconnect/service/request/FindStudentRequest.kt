/*
 * Holds the two mutable identifiers used for a student lookup.
 */
package norritra.android.iconnect.service.request

class FindStudentRequest (
    var parent_id_no: String,
    var student_no: String
)
