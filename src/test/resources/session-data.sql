-- Test sessions, after core-data.sql and products-data.sql.
-- Session 500 (North reading, node 11, program 1) was created by north and enforces breaks;
-- 501 by south. Session 503 (product 102, node 13) opens tomorrow and uses code VOC, which 500
-- uses for a subtest; 504 (test 1000, node 13, created by admin) ended yesterday.
UPDATE test_admin SET program_id = 1, created_by = 2, enforce_break = 'T' WHERE test_admin_id = 500;
UPDATE test_admin SET program_id = 1, created_by = 3 WHERE test_admin_id = 501;
UPDATE test_admin SET program_id = 4 WHERE test_admin_id = 502;
INSERT INTO test_admin (test_admin_id, customer_id, product_id, item_set_id, creator_org_node_id, test_admin_name, access_code, login_start_date, login_end_date, program_id, created_by) VALUES
	(503, 1, 102, 1200, 13, 'Class writing', 'VOC', DATEADD('DAY', 1, CURRENT_TIMESTAMP), DATEADD('DAY', 5, CURRENT_TIMESTAMP), 2, 2),
	(504, 1, 101, 1000, 13, 'Class reading', 'READ2', DATEADD('DAY', -5, CURRENT_TIMESTAMP), DATEADD('DAY', -1, CURRENT_TIMESTAMP), 1, 1);
INSERT INTO test_roster (test_roster_id, test_admin_id, student_id, org_node_id, customer_id, test_completion_status) VALUES
	(6, 504, 5, 13, 1, 'IP');
-- Subtests in the test's order (1002 first); roster 1 has an invalid subtest, roster 3 a flagged one.
UPDATE student_item_set_status SET item_set_order = CASE item_set_id WHEN 1002 THEN 1 ELSE 2 END;
UPDATE student_item_set_status SET validation_status = 'IN' WHERE test_roster_id = 1 AND item_set_id = 1001;
UPDATE student_item_set_status SET customer_flag_status = 'T' WHERE test_roster_id = 3 AND item_set_id = 1002;
INSERT INTO student_item_set_status (test_roster_id, item_set_id, completion_status, item_set_order) VALUES
	(6, 1002, 'CO', 1), (6, 1001, 'IP', 2);
-- south proctors 500 and 503.
INSERT INTO test_admin_user_role (test_admin_id, user_id, role_id) VALUES (500, 3, 3), (503, 3, 3);
UPDATE item_set SET restricted = 'T' WHERE item_set_id = 1000;
INSERT INTO test_catalog_override (item_set_id, org_node_id, login_start_date, form_assignment) VALUES
	(1000, 11, TIMESTAMP '2030-01-15 08:00:00', 'B'), (1000, 10, NULL, 'A');
-- Student 1's levels on the subtests of 1000, and on a deliverable of 1001 (not under 1000).
INSERT INTO student_recommended_level (student_id, item_set_id, recommended_level) VALUES
	(1, 1001, 'E'), (1, 1002, 'M'), (1, 1011, 'D'), (2, 1001, 'A');
